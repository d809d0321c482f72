/*
 * Lists the current user's service evaluations. init wires the back button and builds the
 * RecyclerView adapter over mdata, and loadDatas starts the request. onSuccess parses the reply
 * with Gson into mdata, refreshes the adapter and shows or hides the empty-state layout. Tapping a
 * row opens OaServiceDetailsActivity with that row's project_service_id.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyServerListEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OaMyServiceEvaluationActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private Gson gson;
    /**
     * Created once in setData and shared with onSuccess. onSuccess only calls notifyDataSetChanged
     * because the adapter reads mdata directly.
     */
    private CommonAdapter adapter;
    private OaRequestData engine = new OaRequestDataMp();
    private List<MyServerListEntity.ServerEntity> mdata = new ArrayList<>();
    /**
     * Comes back as requestCode in onSuccess; no other code is handled there.
     */
    private static final int requestMyServiceEvaluate = 99;

    @Override
    protected void init() {
        tv_title_name.setText("我的服务评价");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before any reply is handled, because both onSuccess and its catch
        // block call adapter.notifyDataSetChanged.
        setData();
    }

    @Override
    protected void loadDatas() {
        showNetProgessDialog("数据加载中", true);
        engine.requestMyServiceEvaluate(requestMyServiceEvaluate, this);
        gson = new Gson();
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_my_service_evaluation;
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        try {
            loadDismiss();
            switch (requestCode) {
                case requestMyServiceEvaluate:
                    // mdata is cleared before parsing, so after a failure the list is empty and
                    // the catch block shows the empty-state layout over it.
                    mdata.clear();
                    MyServerListEntity entity = gson.fromJson(response, MyServerListEntity.class);
                    if (entity.getCode() == 200) {
                        mdata.addAll(entity.getServer());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            // A parse failure or a null server list lands here and is shown the same way as an
            // empty result.
            adapter.notifyDataSetChanged();
            rl_noDataMyRent.setVisibility(View.VISIBLE);
        }
    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<MyServerListEntity.ServerEntity>(this, R.layout.oa_adapter_my_service_evaluation_layout, mdata) {
            @Override
            protected void convert(ViewHolder holder, final MyServerListEntity.ServerEntity data, int position) {
                holder.setText(R.id.tv_project_name, "项目名称           " + data.getProject_name());
                holder.setText(R.id.tv_address, "店铺地址           " + data.getProject_address());
                holder.setText(R.id.tv_day, "服务天数           " + data.getDate());
                holder.setText(R.id.tv_grade, "评分：" + data.getScore());
                holder.setText(R.id.tv_shenqiTime, Utils.getAllData(data.getComment_update_time()));
                // The trip-time line is filled only when outside_end_time is non-empty and is not
                // the placeholder 暂无数据 (no data); otherwise that placeholder is shown. The ""
                // prefix turns a null start time into the text "null" before formatting.
                if (data.getOutside_end_time().length() > 0 && !data.getOutside_end_time().equals("暂无数据")) {
                    holder.setText(R.id.tv_outsize_time, "出差时间          " + Utils.getDtime("" + data.getOutside_start_time()) + "-" + Utils.getDtime("" + data.getOutside_end_time()));

                } else {
                    holder.setText(R.id.tv_outsize_time, "出差时间          暂无数据");
                }
                // A new listener is set on every bind and captures this row's data, so a recycled
                // view always opens the item it currently shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OaServiceDetailsActivity.class);
                        intent.putExtra("project_service_id", data.getProject_service_id());
                        startActivity(intent);
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }


}
