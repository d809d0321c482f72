/*
 * Lists projects of one type page by page in a pull-to-refresh RecyclerView that has pull-down
 * refresh turned off and load-more turned on. getData reads the type and builds the adapter.
 * onResume starts over from page 1 with an empty list each time the fragment resumes, and
 * onLoadMore asks for the next page after a one-second delay. onSuccess appends each list reply to
 * mdata, and whether the no-data view or the end-of-data toast appears depends on mdata's size and
 * the page counter.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.os.Bundle;
import android.util.Log;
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
import com.qualatix.yqd_shoppingmall.adapter.OaProjectApprovalAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ProjectListEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

public class OaProjectFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OaRequestData engine=new OaRequestDataMp();
    private Gson gson;
    private static final int requestApprovalCancel=998;
    private static final int requestProject_list=99;
    private List<ProjectListEntity.BodyEntity> mdata=new ArrayList<>();
    private OaProjectApprovalAdapter adapter;
    /**
     * Last page requested; onResume sets it to 1 and onLoadMore increments it before each further
     * request.
     */
    private int page;
    /**
     * Project type from the arguments, 0 when missing; passed to the adapter and to every list
     * request.
     */
    private int type;
    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle data) {
        type=data.getInt("type",0);
        // No request is sent here; loadDismiss closes this dialog once a list reply sent from
        // onResume reaches onSuccess.
        showNetProgessDialog("", true);
        gson=new Gson();
        setProjectData();
    }


    @Override
    public void onResume() {
        super.onResume();
        page=1;
        // Clearing and notifying before requesting page 1 keeps a second resume from appending the
        // first page again; the null check covers a resume before setProjectData has built the
        // adapter.
        mdata.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        engine.requestProject_list(requestProject_list,this,type,1);
    }

    private void setProjectData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        adapter=new OaProjectApprovalAdapter(activity, R.layout.oa_adapter_project, mdata,type);
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String content) {
        try {
            loadDismiss();
            switch (requestCode){
                case requestProject_list:
                    ProjectListEntity projectListEntity=gson.fromJson(content,ProjectListEntity.class);
                    // A null entity throws here and a null body throws in addAll; both go to the
                    // catch, which only logs.
                    if (projectListEntity.getCode()==200){
                        mdata.addAll(projectListEntity.getBody());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    }else {
                        // A non-200 reply adds nothing. Example: if page 1 fails while the list is
                        // empty, the no-data view shows; if page 3 fails after two pages have
                        // loaded, the rows stay and the toast appears instead.
                        if (mdata.size()==0){
                            adapter.notifyDataSetChanged();
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }
                        if (page>1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            Log.e("OaProjectFragment", "project list reply could not be handled", e);
        }
    }

    /**
     * Left empty because setProjectData disables pull-down refresh; reloading happens in onResume
     * instead.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets rv_data to null, so a runnable that fires after the view is gone
                // does nothing; otherwise the footer's loading state is ended before the next page
                // is requested.
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestProject_list(requestProject_list,OaProjectFragment.this,type,page);
                }
            }
        }, 1000);
    }
}
