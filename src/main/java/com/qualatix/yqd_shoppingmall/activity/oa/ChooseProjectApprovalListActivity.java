/*
 * Lists project approval results page by page, using the filters that
 * ChooseProjectApprovalActivity passes as intent extras. Each onResume resets to page 1 and
 * requests again. Load-more waits one second, increments the page and requests the next one.
 * onSuccess clears the shared list on page 1, appends rows on a 200 reply and notifies the
 * adapter, which reads that same list. Pull-to-refresh is turned off, and onRefresh does nothing.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OaProjectApprovalAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectListEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.List;

public class ChooseProjectApprovalListActivity extends BaseActivity implements PullToRefreshListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.rv_data)
    PullToRefreshRecyclerView rvData;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;

    private OaProjectApprovalAdapter adapter;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_refresh_layout;
    }

    @Override
    protected void init() {
        tvTitleName.setText("项目审批");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private int service_type;
    private String projectName;
    private int project_status;
    private String user_id;

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // Missing int extras default to 0. These fields are read before setProjectData, so the
        // adapter gets the passed status.
        service_type = intent.getIntExtra("service_type", 0);
        projectName = intent.getStringExtra("projectName");
        project_status = intent.getIntExtra("project_status", 0);
        user_id = intent.getStringExtra("user_id");
        showNetProgessDialog("",false);
        gson = new Gson();
        setProjectData();
    }

    private void setProjectData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mData itself, so later clears and additions show after
        // notifyDataSetChanged.
        adapter = new OaProjectApprovalAdapter(this, R.layout.oa_adapter_project, mData, project_status);
        rvData.setAdapter(adapter);
        rvData.setLoadingMoreEnabled(true);
        rvData.setPullRefreshEnabled(false);
        rvData.setPullToRefreshListener(this);
    }

    private static final int requestProject_approval_list = 11;
    private Gson gson;
    private List<ProjectListEntity.BodyEntity> mData = new ArrayList<>();

    @Override
    public void onSuccess(int requestCode, String content) {
        loadDismiss();
        switch (requestCode) {
            case requestProject_approval_list:
                ProjectListEntity projectListEntity = gson.fromJson(content, ProjectListEntity.class);
                // The clear happens before the code check, so a failed first page shows no rows.
                if (page == 1)
                    mData.clear();

                if (projectListEntity.getCode() == 200) {
                    mData.addAll(projectListEntity.getBody());
                } else if (page > 1) {
                    showString("暂无更多数据");
                }

                if (adapter != null)
                    adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen restarts at page 1 and reloads the list from the start.
        page = 1;
        engine.requestProject_approval_list(requestProject_approval_list, ChooseProjectApprovalListActivity.this, page, user_id + "", service_type, projectName, project_status);
    }

    private int page = 1;
    private OaRequestData engine = new OaRequestDataMp();

    @Override
    public void onLoadMore() {
        // After a one-second delay, ends the loading indicator and asks for the next page. For
        // example, the first load-more after page 1 requests page 2. The null check skips the work
        // once the view field has been cleared.
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvData != null) {
                    rvData.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestProject_approval_list(requestProject_approval_list, ChooseProjectApprovalListActivity.this, page, user_id + "", service_type, projectName, project_status);
                }
            }
        }, 1000);
    }


}
