/*
 * Shows a paged service-settlement list of one type. getData sends the page 1 request and builds
 * the adapter, onLoadMore requests the next page after a one-second delay, and onSuccess appends
 * each 200 reply to mData. The no-data view appears only while mData is empty, whether the reply
 * was non-200 or could not be parsed. mData is only ever appended to and is never cleared.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaServerCleanAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ServerCleanEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

/**
 * OA:服务结算Fragment
 */

public class OaServerClearingFragment extends BaseFragment implements PullToRefreshListener {

    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The only request code this fragment sends, so the default branch in onSuccess ignores any
     * other code.
     */
    private static final int requestServiceSettlement = 99;
    private Gson gson;
    private List<ServerCleanEntity.BodyEntity> mData = new ArrayList<>();
    private OaServerCleanAdapter adapter;
    private int type;
    /**
     * Starts at 1 for the request in getData; onLoadMore raises it before each later page request.
     */
    private int page = 1;

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle data) {
        type = data.getInt("type", 0);
        // The same empty string goes out with every page request, including those from onLoadMore.
        // gson and the adapter are created only after this call, so the reply has to arrive after
        // getData returns.
        engine.requestServiceSettlement(requestServiceSettlement, this, type, "", page);
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setData();

    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OaServerCleanAdapter(activity, R.layout.oa_adapter_severclean_layout, mData);
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String content) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestServiceSettlement:
                    ServerCleanEntity serverCleanEntity = gson.fromJson(content, ServerCleanEntity.class);
                    // Example: a 200 reply for page 2 with five entries grows mData from ten to
                    // fifteen rows; a non-200 reply for page 2 leaves the ten rows and shows the
                    // toast.
                    if (serverCleanEntity.getCode() == 200) {
                        rl_noDataMyRent.setVisibility(View.GONE);
                        mData.addAll(serverCleanEntity.getBody());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (mData.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page > 1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one from a null entity or body, is dropped without logging;
            // its only effect is to show the no-data view when nothing has loaded and the view is
            // still bound.
            if (rl_noDataMyRent != null && mData.size() == 0) {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty because setData disables pull-down refresh.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                // rv_data is null after unbind, so a late runnable sends nothing; otherwise it
                // ends the footer's loading state and then requests the next page.
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestServiceSettlement(requestServiceSettlement, OaServerClearingFragment.this, type, "", page);
                }
            }
        }, 1000);
    }
}
