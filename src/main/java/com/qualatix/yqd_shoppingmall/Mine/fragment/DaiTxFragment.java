/*
 * Shows a paged list of withdrawal records in a PullToRefreshRecyclerView. onResume, onRefresh and
 * onLoadMore each set the page counter and call WeartogetherEngineImp.requestExtractList with
 * request code 6654, the fixed argument "1" and the page as text. onSuccess parses the reply with
 * Gson into AllTxBean, replacing body on page 1 and appending on later pages, then refreshes the
 * adapter built in init. On a non-200 code a later page is rolled back by one, so the next
 * load-more asks for that page again.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.bean.AllTxBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@ModuleAnnotation("APP")
public class DaiTxFragment extends BaseFragment implements PullToRefreshListener{


    @Bind(R.id.rv_tx_all)
    PullToRefreshRecyclerView rvTxAll;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    /**
     * Kept as a field so onSuccess can notify the adapter that renders body.
     */
    private CommonAdapter<AllTxBean.BodyBean> commonAdapter;
    WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();

    /**
     * Rows shown by commonAdapter; cleared when a page-1 reply arrives and extended by replies for
     * later pages.
     */
    private List<AllTxBean.BodyBean> body = new ArrayList<>();
    /**
     * Page last requested, counted from 1; reset to 1 by onResume and onRefresh, raised by
     * onLoadMore and lowered again when that page's reply fails.
     */
    private int page = 1;

    @Override
    protected void init(View v) {
        super.init(v);
        rvTxAll.setLayoutManager(new LinearLayoutManager(activity));
        rvTxAll.setPullToRefreshListener(this);
        commonAdapter = new CommonAdapter<AllTxBean.BodyBean>(activity, R.layout.item_all_tx, body) {
            @Override
            protected void convert(ViewHolder holder, AllTxBean.BodyBean bodyBean, int position) {
                holder.getView(R.id.iv_tx_head);
                // Each null field is shown as empty text rather than "null".
                holder.setText(R.id.tv_tx_name, bodyBean.getUsername() != null ? bodyBean.getUsername() : "");
                holder.setText(R.id.tv_tx_phone, bodyBean.getTel() != null ? bodyBean.getTel() : "");
                holder.setText(R.id.tv_tx_time, bodyBean.getCreate_time() != null ? bodyBean.getCreate_time() : "");
                holder.setText(R.id.tv_tx_money, bodyBean.getMoney() != null ? bodyBean.getMoney() : "");
                holder.setText(R.id.tv_tx_status, bodyBean.getStatus() != null ? bodyBean.getStatus() : "");
                TextView tx_status = (TextView) holder.getConvertView().findViewById(R.id.tv_tx_status);
                // Status 待提现 is drawn in #FFC038 and every other status in #999999; both branches
                // set a color, so a recycled row never keeps the previous row's color.
                if ("待提现".equals(bodyBean.getStatus())) {
                    tx_status.setTextColor(Color.parseColor("#FFC038"));
                } else {
                    tx_status.setTextColor(Color.parseColor("#999999"));
                }
            }
        };
        rvTxAll.setAdapter(commonAdapter);

    }

    /**
     * Nothing is loaded here; onResume issues the first request each time the fragment resumes.
     */
    @Override
    protected void loadDatas() {
    }

    @Override
    public void onSuccess(int httpResquestCode, String response) {
        if (httpResquestCode == 6654) {
            // The progress dialog is dismissed before the null check, so it closes even when the
            // views are already gone.
            loadDismiss();
            if (rvTxAll == null) {
                return;
            }
            // Clearing only for page 1 makes a refresh replace the list while load-more replies
            // append; e.g. a page-2 reply of 10 rows on top of 10 existing rows leaves 20.
            if (page == 1) {
                body.clear();
            }
            Gson gson = new Gson();
            AllTxBean allTxBean = gson.fromJson(response, AllTxBean.class);
            if (allTxBean.getCode() == 200) {
                body.addAll(allTxBean.getBody());
                commonAdapter.notifyDataSetChanged();
                // The empty-state layout follows the list size both ways: shown at 0 rows, hidden
                // otherwise.
                if (body.size() > 0) {
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                } else {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
                rvTxAll.getAdapter().notifyDataSetChanged();
            } else {
                commonAdapter.notifyDataSetChanged();
                // A failed later page steps page back, e.g. a load-more to page 3 that fails
                // leaves page at 2, so the next load-more asks for 3 again; page 1 is never
                // lowered.
                if (page > 1) {
                    page = page - 1;
                }
                rlTxNoDataMyRent.setVisibility(body.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view BaseFragment inflated; onDestroyView undoes this
        // with ButterKnife.unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Runs after 500 ms; the null check skips the work if onDestroyView unbound rvTxAll during
        // the wait. It ends the refresh animation, resets page to 1 and requests page 1 behind a
        // progress dialog that onSuccess dismisses.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvTxAll != null) {
                    rvTxAll.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中", true);
                    weartogetherEngineImp.requestExtractList(6654, DaiTxFragment.this, "1", page + "");
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Works like onRefresh but runs after 1000 ms and raises page by one before the request,
        // so the reply for page n is appended to body.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvTxAll != null) {
                    rvTxAll.setLoadMoreComplete();
                    page = page + 1;
                    showNetProgessDialog("数据加载中", true);
                    weartogetherEngineImp.requestExtractList(6654, DaiTxFragment.this, "1", page + "");
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page 1, so coming back to the fragment reloads the first page
        // and its reply replaces the list.
        page = 1;
        weartogetherEngineImp.requestExtractList(6654, this, "1", page + "");
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_all_tx;
    }

}
