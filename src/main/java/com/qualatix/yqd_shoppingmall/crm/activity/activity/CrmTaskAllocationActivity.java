/*
 * Lists task allocations, one row per month with up to five staff head images, and opens the task
 * editor either for a new task or for a tapped row. init builds the adapter over mData, onResume
 * requests the current page each time the screen returns to the front, and onSuccess clears mData,
 * refills it from the reply and redraws. The same add/edit activity serves both paths: a row tap
 * passes type 1 and the task's id, while the title button passes no extras.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmTaskAllocationEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class CrmTaskAllocationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code sent with the list request and matched in onSuccess.
     */
    private static final int requestTask_allocation = 11;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private CommonAdapter<CrmTaskAllocationEntity.DataEntity> commonAdapter;
    private List<CrmTaskAllocationEntity.DataEntity> mData = new ArrayList<>();
    private Gson gson;
    private CrmRequestData requestData = new CrmRequestDataMp();
    /**
     * Page number sent with every list request; nothing in this class changes it from 1.
     */
    private int page = 1;

    @Override
    protected void init() {
        tv_title_name.setText("任务分配");
        tv_title_right.setText("新增任务");
        tv_title_right.setTextColor(getResources().getColor(R.color.oa_color_text));
        tv_title_right.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // onSuccess calls commonAdapter without a null check, so the adapter has to exist before a
        // list reply is handled.
        setData();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screening_results;
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("数据加载中", true);
        gson = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the task editor show up on return.
        requestData.requestTask_allocation(requestTask_allocation, this, page);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestTask_allocation:
                CrmTaskAllocationEntity crmTaskAllocationEntity = gson.fromJson(result, CrmTaskAllocationEntity.class);
                // Clearing before the code check means a non-200 reply also empties the list on
                // screen.
                mData.clear();
                if (crmTaskAllocationEntity.getCode() == 200) {
                    // A 200 reply with an empty list still shows the no-data view.
                    mData.addAll(crmTaskAllocationEntity.getData());
                    commonAdapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                    commonAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<CrmTaskAllocationEntity.DataEntity>(this, R.layout.crm_adapter_task_all_ocation, mData) {
            @Override
            protected void convert(ViewHolder holder, final CrmTaskAllocationEntity.DataEntity dataEntity, int position) {
                // The heading joins year, the year character, timeline and the month character, so
                // timeline is shown as the month.
                holder.setText(R.id.tv_time, dataEntity.getYear() + "年" + dataEntity.getTimeline() + "月");
                // target_sum, target and target_other go into three separate text views as
                // returned, with no formatting.
                holder.setText(R.id.tv_count_monkey, dataEntity.getTarget_sum());
                holder.setText(R.id.tv_sujin, dataEntity.getTarget());
                holder.setText(R.id.tv_feisu, dataEntity.getTarget_other());
                LinearLayout ll_pic=holder.getView(R.id.ll_pic);
                // Heads are capped at five: the loop walks the whole list but inflates only for i
                // < 5, so 8 images give 5 heads. Old heads are always removed first.
                ll_pic.removeAllViews();
                if (dataEntity.getStaff_img().size() > 0) {
                    for (int i = 0; i < dataEntity.getStaff_img().size(); i++) {
                        if (i < 5) {
                            // Each head is inflated without a parent and then added to ll_pic; its
                            // image loads through Glide with the application context.
                            View view = getLayoutInflater().inflate(R.layout.crm_head_layout_item, null);
                            CircleImageView iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
                            Glide.with(getApplicationContext()).load(dataEntity.getStaff_img().get(i)).into(iv_head);
                            ll_pic.addView(view);
                        }
                    }

                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type 1 with task_id opens the editor on this task; the title button's
                        // launch omits both extras.
                        Intent intent = new Intent(mContext, CrmAddTaskAllOcationActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("task_id", dataEntity.getTask_id());
                        mContext.startActivity(intent);

                    }
                });
            }
        };
        rv_data.setAdapter(commonAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, CrmAddTaskAllOcationActivity.class));
                break;

        }

    }
}
