/*
 * Shows all of the signed-in user's orders page by page. page holds the page number last
 * requested, and request sends it with the user id through requestOrderAll. onSuccess replaces the
 * rows for page 1 and appends them for later pages. onRefresh goes back to page 1, onLoadMore
 * moves to the next page, and a failed or non-200 reply on a later page sets page back so the next
 * load-more asks for that page again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.CompletedFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AllOrdersEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单列表fragment：orderAll 按页加载，下拉刷新回到第 1 页，上拉加载下一页。
 */
@ModuleAnnotation("APP")
public class AllOrderFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Tags the list request so onSuccess and onFailure act only on their own replies.
     */
    private static final int requestOrderAll = 2;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private List<AllOrdersEntity.DataEntity> datas = new ArrayList<>();
    private CommonAdapter<AllOrdersEntity.DataEntity> adapter;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private View rl_noData, rl_playProgressLogin;
    /**
     * Counts from 1 and always names the page most recently requested, not the last one received.
     */
    private int page = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_disribution;
    }

    @Override
    protected void init(View view) {
        rl_noData = view.findViewById(R.id.rl_noDataMyRent);
        rl_playProgressLogin = view.findViewById(R.id.rl_playProgressLogin);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<AllOrdersEntity.DataEntity>(activity, R.layout.adapter_argorder, datas) {
            @Override
            protected void convert(ViewHolder holder, AllOrdersEntity.DataEntity o, int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + o.getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + (o.getOrderLists() == null ? 0 : o.getOrderLists().size()) + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + o.getOrder_real_money());
                // The creation time is passed to timedate as it is, and the state text shown comes
                // from order_state.
                holder.setText(R.id.tv_time, CompletedFragment.timedate(o.getOrder_create_time()));
                holder.setText(R.id.tv_orderCreateTime, o.getOrder_state());
                holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                holder.getView(R.id.btn_qx).setVisibility(View.GONE);
            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
        request();
    }

    private void request() {
        engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode != requestOrderAll) {
            return;
        }
        rl_playProgressLogin.setVisibility(View.GONE);
        AllOrdersEntity entity = new Gson().fromJson(result, AllOrdersEntity.class);
        // Page 1 replaces the rows, while later pages are appended after the rows already loaded.
        if (page == 1) {
            datas.clear();
        }
        // A 200 reply with null data keeps page as it is and adds nothing; on page 3 a non-200
        // reply sets page back to 2, so the next load-more asks for page 3 again.
        if (entity.getCode() == 200 && entity.getData() != null) {
            datas.addAll(entity.getData());
        } else if (entity.getCode() != 200 && page > 1) {
            page--;
        }
        // The empty view appears only when no rows are loaded at all, so an empty later page
        // leaves the earlier rows on screen.
        rl_noData.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        rl_playProgressLogin.setVisibility(View.GONE);
        // Only later pages are stepped back, so page never drops below 1.
        if (requestCode == requestOrderAll && page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        pullToRefreshRecyclerView.setRefreshComplete();
        // page is reset before the request so that onSuccess treats the reply as page 1 and clears
        // the old rows.
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // The spinner stops at once, and page is raised before request, so it asks for the next
        // page, for example 2 after page 1.
        pullToRefreshRecyclerView.setLoadMoreComplete();
        page++;
        request();
    }
}
