/*
 * Shows a paged approval list fetched with requestApprovalWaitList, following the same flow as
 * MyApprovaFinishFragment but with a different request and adapter argument. init prepares Gson
 * and the adapter. onResume clears mdata and requests page 1, and onLoadMore fetches later pages
 * after a one-second delay. onSuccess appends the results to mdata and dismisses the progress
 * dialog at its end.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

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
import com.qualatix.yqd_shoppingmall.adapter.Oa_SponsorAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SponsorEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：其他员工待审批的列表
 */
public class MyApprovaWaitFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rl_noDataMyRent) public RelativeLayout rl_noDataMyRent;
    /**
     * Request code sent with every wait-list request and matched in onSuccess.
     */
    private static final int requestApprovalWaitList = 99;
    private Oa_SponsorAdapter adapter;
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    private List<SponsorEntity.BodyEntity> mdata = new ArrayList<>();
    /**
     * Page last requested; reset on resume and incremented by each load-more.
     */
    private int page = 1;
    @Bind(R.id.rv_data) public PullToRefreshRecyclerView rv_data;

    @Override
    protected void init(View view) {
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setData();
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Oa_SponsorAdapter(activity, R.layout.oa_sponsor_layout, mdata,4);
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Page and list are reset together before the first-page request so a resumed fragment
        // shows no duplicate rows; the adapter comes from init.
        page =1;
        mdata.clear();
        adapter.notifyDataSetChanged();
        engine.requestApprovalWaitList(requestApprovalWaitList,this,1);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Responses to other request codes are ignored, but loadDismiss at the end runs for every
        // response.
        if (requestCode == requestApprovalWaitList) {
            try {
                SponsorEntity sponsorEntity = gson.fromJson(result, SponsorEntity.class);

                // Code 200 appends the body and hides the empty view, whatever its size.
                if (sponsorEntity.getCode() == 200) {
                    mdata.addAll(sponsorEntity.getBody());
                    adapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(View.GONE);
                    rv_data.setLoadingMoreEnabled(true);

                } else {

                    // Other codes show the empty view only when no rows are loaded yet, and the
                    // no-more-data toast only after a load-more.
                    if (mdata.size() == 0) {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    if (page > 1) {
                        MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                // On a parse failure the empty view appears only if the list is empty and the view
                // is still bound; no toast is shown.
                if (rl_noDataMyRent != null && mdata.size() == 0) {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }


        }
        loadDismiss();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // After a one-second delay, and only if unbind has not nulled rv_data, the footer is
        // closed, page is advanced and that page is requested.
        rv_data.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestApprovalWaitList(requestApprovalWaitList, MyApprovaWaitFragment.this, page);
                }
            }
        }, 1000);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

}
