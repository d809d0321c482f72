/*
 * Shows a paged list of collection records for one project, whose id arrives as the "project_id"
 * intent extra. init sets the title and back button and reads that id. loadDatas sends the first
 * page request and wires the list to its adapter. Each reply lands in onSuccess, which appends the
 * parsed records to mData, the list the adapter renders. Reaching the end of the list calls
 * onLoadMore, which bumps page and requests the next one, so pages accumulate rather than replace
 * each other.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ProjectCollectionEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款明细
 */

public class OaCollectionScheduleActivity extends BaseActivity implements PullToRefreshListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;

    /**
     * engine sends the requests and reports back through onSuccess, passing along the request id
     * it was given.
     */
    private OaRequestData engine = new OaRequestDataMp();
    private Gson gson;
    private CommonAdapter<ProjectCollectionEntity.BodyEntity> commonAdapter;
    /**
     * mData is shared with commonAdapter and only grows, because onSuccess appends to it and
     * nothing clears it.
     */
    private List<ProjectCollectionEntity.BodyEntity> mData = new ArrayList<>();
    /**
     * This is the 1-based page number sent with each request, and only onLoadMore changes it.
     */
    private int page = 1;
    private int project_id;
    /**
     * This id is passed to engine and matched in onSuccess to recognise this screen's reply.
     */
    private static final int requestReceiptsDetail = 0X37;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_refresh_layout;
    }

    @Override
    protected void init() {
        tv_title_name.setText("收款明细");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // project_id defaults to 0 when the extra is absent, and the request is then sent for
        // project "0".
        project_id = this.getIntent().getIntExtra("project_id", 0);
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("", true);
        // project_id is sent as a string, so with project_id 12 on the first call the request
        // carries "12" and page 1.
        engine.requestReceiptsDetail(requestReceiptsDetail, this, project_id + "", page);
        gson = new Gson();
        rv_data.setLoadingMoreEnabled(true);
        // Only load-more is enabled here, which is why onRefresh can stay empty.
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
        setData();
    }

    @Override
    public void onSuccess(int requestId, String response) {
        try {
            loadDismiss();
            if (requestId == requestReceiptsDetail) {
                // The whole reply is parsed into ProjectCollectionEntity, and a malformed reply
                // throws into the catch below, which shows a failure toast.
                ProjectCollectionEntity entity = gson.fromJson(response, ProjectCollectionEntity.class);
                if (entity.getCode() == 200) {
                    // Records are appended instead of replaced, so after pages 1 and 2 the list
                    // shows both pages in order.
                    mData.addAll(entity.getBody());
                    commonAdapter.notifyDataSetChanged();
                    rv_data.setLoadingMoreEnabled(true);
                } else {
                    // A non-200 code on a later page is read as the end of the data. On page 1 no
                    // toast appears and the list stays as it was.
                    if (page > 1) {
                        MyToast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText(this, "数据加载失败", Toast.LENGTH_LONG).show();
        }
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<ProjectCollectionEntity.BodyEntity>(this, R.layout.oa_project_collection_layout, mData) {
            @Override
            protected void convert(ViewHolder holder, ProjectCollectionEntity.BodyEntity entity, int position) {
                holder.setText(R.id.tv_time, Utils.getAllData(entity.getCreate_time() + ""));
                holder.setText(R.id.tv_mmoney, entity.getAmount_collected());
                holder.setText(R.id.tv_name, entity.getRecord_staff_name());
                holder.setText(R.id.tv_context, entity.getRemark());
                holder.setText(R.id.tv_approve_name, entity.getApprover_real_name());
                holder.setText(R.id.tv_beizhu, entity.getReject_remark());
                holder.setText(R.id.tv_SongDay, entity.getGive_days());

                ImageView imageView = holder.getView(R.id.tv_type);
                LinearLayout ll_all = holder.getView(R.id.ll_all);
                LinearLayout ll_1 = holder.getView(R.id.ll_1);
                int status = entity.getStatus();
                // status picks the badge and how much of the approval area shows. With 0, ll_all
                // is hidden. With 1, ll_all shows but ll_1 is hidden. With 2, both show. Any other
                // value leaves these views as the recycled row last had them.
                if (status == 0) {
                    ll_all.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.icon_approval_oa);
                } else if (status == 1) {
                    ll_all.setVisibility(View.VISIBLE);
                    ll_1.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.icon_queren_oa);
                } else if (status == 2) {
                    ll_all.setVisibility(View.VISIBLE);
                    ll_1.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.icon_bohuii_oa);
                }
                // A value of 0 means no approval time, and tv_approve_time is then cleared.
                if (entity.getApprover_time() != 0) {
                    holder.setText(R.id.tv_approve_time, Utils.getAllData(entity.getApprover_time() + ""));
                } else {
                    holder.setText(R.id.tv_approve_time, "");
                }
            }
        };
        rv_data.setAdapter(commonAdapter);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // This waits one second before acting. The null check covers rv_data having been cleared
        // by unbind in the meantime.
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv_data != null) {
                    // The widget's loading state ends first, then page is incremented and
                    // requested, so from page 1 the next request asks for page 2.
                    rv_data.setLoadMoreComplete();
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestReceiptsDetail(requestReceiptsDetail, OaCollectionScheduleActivity.this, project_id + "", page);
                }
            }
        }, 1000);
    }
}
