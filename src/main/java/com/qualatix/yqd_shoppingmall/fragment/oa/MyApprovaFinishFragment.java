/*
 * Lists finished approvals in pages through an Oa_SponsorAdapter over mdata. init shows a progress
 * dialog and creates the Gson instance and the adapter. Each onResume clears mdata, resets page
 * and requests page 1, and onLoadMore requests later pages after one second. onSuccess appends
 * each returned body to mdata, so the list grows page by page.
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
 * 描述：已审批完成的列表
 */
public class MyApprovaFinishFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rv_data) public PullToRefreshRecyclerView rv_data;
    /**
     * Request code sent with each list request and matched in onSuccess.
     */
    private static final int requestApprovalFinishList = 55;
    @Bind(R.id.rl_noDataMyRent) public RelativeLayout rl_noDataMyRent;
    private Oa_SponsorAdapter adapter;
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    private List<SponsorEntity.BodyEntity> mdata = new ArrayList<>();
    /**
     * Page last requested; onResume sends the literal 1 while resetting this field, and load-more
     * increments it before requesting.
     */
    private int page=1;

    @Override
    protected void init(View view) {
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
        setData();

    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Oa_SponsorAdapter(activity, R.layout.oa_sponsor_layout, mdata,5);
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        page =1;
        // Clearing before the first-page request stops rows from doubling when the fragment
        // resumes; the adapter must already exist, which init provides.
        mdata.clear();
        adapter.notifyDataSetChanged();
        engine.requestApprovalFinishList(requestApprovalFinishList,this,1);

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            if (requestCode ==requestApprovalFinishList){
                SponsorEntity sponsorEntity = gson.fromJson(result,SponsorEntity.class);
                // With code 200 the body is appended and the empty view hidden, however many items
                // came back.
                if (sponsorEntity.getCode()==200){
                    mdata.addAll(sponsorEntity.getBody());
                    adapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(View.GONE);
                    rv_data.setLoadingMoreEnabled(true);
                }else {
                            // Other codes show the empty view only if nothing is loaded, and the
                            // no-more-data toast only after a load-more.
                            if (mdata.size() == 0 ) {
                                rl_noDataMyRent.setVisibility(View.VISIBLE);
                            }
                            if (page > 1) {
                                MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                            }
                }
            }
        }catch (Exception e){
            // Parse failures only show a toast; the empty view is left as it was.
            MyToast.makeText(activity, "数据加载失败", Toast.LENGTH_LONG).show();



    }

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Waits one second, then, if the view is still bound, closes the load-more footer,
        // increments page and requests that page.
        rv_data.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();

                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestApprovalFinishList(requestApprovalFinishList, MyApprovaFinishFragment.this, page);
                }
            }
        }, 1000);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }
}
