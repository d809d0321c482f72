/*
 * Shows a paged list of AllTxBean.BodyBean records in a pull-to-refresh RecyclerView. onResume,
 * onRefresh and onLoadMore set page, then call requestExtractList with request id 6654 and the
 * fixed argument "2", passing the fragment as callback. onSuccess parses the reply with Gson,
 * replaces or extends body, and notifies the adapter built in init, which renders body directly.
 * Views bound in onCreateView are null again after onDestroyView.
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

@ModuleAnnotation("APP")
public class YiTxFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rv_tx_all)
    PullToRefreshRecyclerView rvTxAll;

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_txNoDataMyRent)
    RelativeLayout rlTxNoDataMyRent;
    @Bind(R.id.rl_rv)
    RelativeLayout rlRv;
    WeartogetherEngineImp weartogetherEngineImp = new WeartogetherEngineImp();
/**
 * Backing list handed to the adapter in init. It is only cleared and appended to, so the adapter
 * keeps working on this same list object.
 */
private List<AllTxBean.BodyBean> body=new ArrayList<>();
    /**
     * One-based page to request next. onRefresh and onResume reset it to 1, onLoadMore increments
     * it, and onSuccess steps it back when the server rejects a later page.
     */
    private int page = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_all_tx;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        rvTxAll.setLayoutManager(new LinearLayoutManager(activity));
        rvTxAll.setPullRefreshEnabled(true);
        rvTxAll.setLoadingMoreEnabled(true);

        rvTxAll.setPullToRefreshListener(this);
        // Each row reads one BodyBean from body, and a null field is shown as an empty string
        // instead of being passed to setText.
        rvTxAll.setAdapter(new CommonAdapter<AllTxBean.BodyBean>(activity, R.layout.item_all_tx, body) {
            @Override
            protected void convert(ViewHolder holder, AllTxBean.BodyBean datasBean, int position) {
                holder.getView(R.id.iv_tx_head);
                holder.setText(R.id.tv_tx_name, datasBean.getUsername() != null ? datasBean.getUsername() : "");
                holder.setText(R.id.tv_tx_phone, datasBean.getTel() != null ? datasBean.getTel() : "");
                holder.setText(R.id.tv_tx_time, datasBean.getCreate_time() != null ? datasBean.getCreate_time() : "");
                holder.setText(R.id.tv_tx_money, datasBean.getMoney() != null ? datasBean.getMoney() : "");
                holder.setText(R.id.tv_tx_status, datasBean.getStatus() != null ? datasBean.getStatus() : "");
                TextView tv= (TextView) holder.getConvertView().findViewById(R.id.tv_tx_status);
                // The status text is amber (#FFC038) only for this exact literal and grey
                // (#999999) for anything else, null included, because equals is called on the
                // literal.
                if ("待提现".equals(datasBean.getStatus())) {
                    tv.setTextColor(Color.parseColor("#FFC038"));
                } else {
                    tv.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public void onSuccess(int what, String response) {
        // Only replies for request id 6654 are handled, and every request in this fragment uses
        // that id. loadDismiss runs before the view check, so the progress dialog is closed even
        // when the view is already gone.
        if (what == 6654) {
            loadDismiss();
            if (rvTxAll == null) {
                return;
            }
            // Clearing only for page 1 makes a refresh or resume replace the list, while a
            // load-more appends to it.
            if(page==1){
                body.clear();
            }
            AllTxBean allTxBean = new Gson().fromJson(response, AllTxBean.class);
            if (allTxBean.getCode() == 200) {
                body.addAll(allTxBean.getBody());
                if (body.size()>0){
                    rlTxNoDataMyRent.setVisibility(View.GONE);
                }else {
                    rlTxNoDataMyRent.setVisibility(View.VISIBLE);
                }
                rvTxAll.getAdapter().notifyDataSetChanged();
            } else {
                rvTxAll.getAdapter().notifyDataSetChanged();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a rejected page 3 leaves page at 2.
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
        // After 500 ms this stops the refresh indicator and requests page 1 behind a progress
        // dialog. The null check covers the view being destroyed during the delay.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvTxAll != null) {
                    rvTxAll.setRefreshComplete();
                    page = 1;
                    showNetProgessDialog("数据加载中",true);
                    weartogetherEngineImp.requestExtractList(6654, YiTxFragment.this, "2", page + "");
                }
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Works like onRefresh but waits 1000 ms and raises page before the request. That order
        // lets onSuccess lower it again if the page is rejected.
        rvTxAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvTxAll != null) {
                    rvTxAll.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中",true);
                    weartogetherEngineImp.requestExtractList(6654, YiTxFragment.this, "2", page + "");
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 without showing the progress dialog.
        page = 1;
            weartogetherEngineImp.requestExtractList(6654, YiTxFragment.this, "2", page + "");
 
    }

}
