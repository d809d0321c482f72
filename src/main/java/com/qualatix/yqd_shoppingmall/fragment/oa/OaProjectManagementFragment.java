/*
 * Shows a paged project-management list of one type. It loads page 1 when arguments arrive and
 * loads further pages through the pull-to-refresh view's load-more callback. getData builds the
 * adapter before sending the first request, onLoadMore increments page and requests it one second
 * later, and onSuccess appends each successful page to mdata. mdata is never cleared, so the list
 * only grows while the fragment lives. Failures, parse errors included, close the loading dialog
 * and show the no-data view only when nothing has loaded yet.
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
import com.qualatix.yqd_shoppingmall.adapter.OaProjectMangerAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.ProjectMangementEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

/*
* 项目管理
* */
public class OaProjectManagementFragment extends BaseFragment implements PullToRefreshListener {
    @Bind(R.id.rv_data)
   public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OaRequestData engine=new OaRequestDataMp();
    private Gson gson;
    private static final int requestMyApprovalSettings=99;
    private static final int requestProjectMmanagementLlist=998;
    /**
     * Rows shared with the adapter; each 200 reply appends to it, so after pages 1 and 2 of ten
     * items each it holds twenty.
     */
    private List<ProjectMangementEntity.BodyBean> mdata=new ArrayList<>();
    private OaProjectMangerAdapter entityCommonAdapter;
    private int type;
    /**
     * Starts at 1 so the request in getData asks for page 1; onLoadMore raises it before each
     * later request.
     */
    private int page=1;
    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle data) {
        type=data.getInt("type",0);
        setData();
        // gson is assigned only after this call, so onSuccess relies on the reply arriving after
        // getData returns.
        engine.requestProjectMmanagementLlist(requestProjectMmanagementLlist,this,type,page);
        showNetProgessDialog("数据加载中", true);
        gson=new Gson();

    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        entityCommonAdapter = new OaProjectMangerAdapter(activity, R.layout.oa_adapter_new_scheduling, mdata,type,0);
        rv_data.setAdapter(entityCommonAdapter);
        rv_data.setLoadingMoreEnabled(true);
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String content) {
        try {
            // super.onSuccess runs inside the try, so exceptions it throws are handled by the catch as well.
            super.onSuccess(requestCode, content);
            loadDismiss();
            switch (requestCode){
                case requestProjectMmanagementLlist:
                    ProjectMangementEntity projectMangementEntity=gson.fromJson(content,ProjectMangementEntity.class);
                    // A null entity or a null body throws here, and the catch then decides whether
                    // to show the no-data view.
                    if (projectMangementEntity.getCode()==200){
                        mdata.addAll(projectMangementEntity.getBody());
                        entityCommonAdapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    }else {
                        // A non-200 reply does not notify the adapter; rows already shown stay,
                        // and the toast appears only when page is above 1, that is, when a later
                        // page request got a non-200 reply.
                        if (mdata.size()==0) {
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
            e.printStackTrace();
            loadDismiss();
            // rl_noDataMyRent is null after unbind, so it is checked before use.
            if (rl_noDataMyRent != null && mdata.size()==0) {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty because setData turns pull-down refresh off.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A runnable that fires after unbind finds rv_data null and sends nothing;
                // otherwise it ends the footer's loading state, then requests the next page.
                if (rv_data != null) {
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestProjectMmanagementLlist(requestProjectMmanagementLlist,OaProjectManagementFragment.this,type,page);
                }
            }
        }, 1000);
    }
}
