/*
 * Lists the signed-in user's orders that are waiting to be purchased. init registers a receiver
 * for the "INDEX" broadcast, builds the list and calls request, which asks
 * WeartogetherEngine.requestOrderB for the user's orders; onSuccess then replaces the whole list
 * with the reply's data. The list reloads on pull-down or when an INDEX broadcast carries index
 * "B", and it has no paging. The receiver is registered on the activity in init and removed in
 * onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.OrderMeaEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 待采购订单列表fragment：orderB 的订单，下拉刷新或收到 "INDEX" 广播（index 为 "B"）时重新加载。
 */
@ModuleAnnotation("APP")
public class ToPurchaseFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Tags this fragment's request so onSuccess can ignore replies to other requests that report
     * to the same handler.
     */
    private static final int requestOrderB = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private List<OrderMeaEntity.DataEntity> datas = new ArrayList<>();
    private CommonAdapter<OrderMeaEntity.DataEntity> adapter;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private View rl_noData, rl_playProgressLogin;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the constant copes with a missing extra; other index values, meant
            // for other tabs, cause no reload.
            if ("B".equals(intent.getStringExtra("index"))) {
                request();
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.fragment_disribution;
    }

    @Override
    protected void init(View view) {
        // Registered on the host activity, so the matching unregisterReceiver in onDestroy has to
        // use the same activity.
        activity.registerReceiver(mBroadcastReceiver, new IntentFilter("INDEX"));
        rl_noData = view.findViewById(R.id.rl_noDataMyRent);
        rl_playProgressLogin = view.findViewById(R.id.rl_playProgressLogin);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<OrderMeaEntity.DataEntity>(activity, R.layout.adapter_argorder, datas) {
            @Override
            protected void convert(ViewHolder holder, OrderMeaEntity.DataEntity o, int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + o.getOrder_sn());
                // A null item list counts as zero, so such an order shows "共0件商品".
                holder.setText(R.id.tv_prodctNumber, "共" + (o.getDataList() == null ? 0 : o.getDataList().size()) + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + o.getOrder_real_money());
                // Appending "" turns the creation time into the string that
                // CompletedFragment.timedate formats.
                holder.setText(R.id.tv_time, CompletedFragment.timedate(o.getOrder_create_time() + ""));
                // Every row on this tab shows the fixed state 待采购, and both action buttons are
                // hidden, so the rows offer no actions.
                holder.setText(R.id.tv_orderCreateTime, "待采购");
                holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                holder.getView(R.id.btn_qx).setVisibility(View.GONE);
            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off because one reply holds the whole list.
        pullToRefreshRecyclerView.setLoadingMoreEnabled(false);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
        request();
    }

    private void request() {
        engine.requestOrderB(requestOrderB, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // The base class handles the reply first; after that, replies to any other request code
        // are ignored.
        if (requestCode != requestOrderB) {
            return;
        }
        rl_playProgressLogin.setVisibility(View.GONE);
        OrderMeaEntity entity = new Gson().fromJson(result, OrderMeaEntity.class);
        // The list is cleared before the code is checked, so a non-200 reply or null data leaves
        // it empty and shows rl_noData.
        datas.clear();
        if (entity.getCode() == 200 && entity.getData() != null) {
            datas.addAll(entity.getData());
        }
        rl_noData.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        // On failure only the progress view is hidden; the rows already shown stay.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once, before the reply arrives; the new rows appear later through
        // onSuccess.
        pullToRefreshRecyclerView.setRefreshComplete();
        request();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so broadcasts no longer reach this fragment after
        // it is destroyed.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
}
