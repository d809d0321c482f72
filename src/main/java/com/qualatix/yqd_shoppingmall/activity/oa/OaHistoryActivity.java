/*
 * Shows past approval records of one kind and opens the detail screen for a tapped record; the
 * kind comes from the approvalSettingsType extra, 1 to 4 per the field's own comment. init reads
 * the extras and sets the title. loadDatas shows a progress dialog, creates gson and installs an
 * adapter over mData. Every onResume requests the records again, and onSuccess parses the reply,
 * refills mData in place and toggles the empty view. onSuccess needs the gson and adapter that
 * loadDatas creates.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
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
import com.qualatix.yqd_shoppingmall.been.OaHistoryEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史记录
 */
public class OaHistoryActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * Each request passes a flag, and onSuccess switches on that flag to pick how to handle the
     * reply.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The adapter is built over this same list, so onSuccess must clear and refill it in place
     * rather than replace it.
     */
    private List<OaHistoryEntity.BodyEntity> mData = new ArrayList<>();
    //最原始的适配器
    private CommonAdapter adapter;
    private Gson gson;
    private int approvalSettingsType;//审批类型，1：补卡，2：请假，3：出差，4：外出
    /**
     * Request code sent with the history request and matched in onSuccess.
     */
    private static final int requestGetHistoricalRecord = 0x00016;
    private String user_id;
    /**
     * Forwarded unchanged to the detail screens; values 4 and 5 also change the extra key that
     * carries the record's user id.
     */
    private int type;

    @Override
    protected void init() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no branch below, so no title is set and row texts
        // are left as laid out.
        approvalSettingsType = intent.getIntExtra("approvalSettingsType", 0);
        user_id = intent.getStringExtra("user_id");
        type = intent.getIntExtra("type", 0);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any value outside 1 to 4 keeps the layout's default title.
        if (approvalSettingsType == 1) {
            //补卡
            tv_title_name.setText("补卡记录");
        } else if (approvalSettingsType == 2) {
            //请假
            tv_title_name.setText("请假记录");
        } else if (approvalSettingsType == 3) {
            //出差
            tv_title_name.setText("出差记录");
        } else if (approvalSettingsType == 4) {
            //外出
            tv_title_name.setText("外出记录");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screening_results;
    }

    @Override
    protected void loadDatas() {
        // The dialog is dismissed through loadDismiss at the start of onSuccess.
        showNetProgessDialog("数据加载中", true);
        // Created here because onSuccess parses with it.
        gson = new Gson();
        setData();
    }

    /**
     * Creates the list adapter; mData starts empty and is filled later by onSuccess.
     */
    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<OaHistoryEntity.BodyEntity>(this,
                R.layout.oa_adapter_hisory_layout, mData) {
            @Override
            protected void convert(ViewHolder viewHolder, final OaHistoryEntity.BodyEntity bodyEntity, int position) {
                // This view shows a short form of the applicant's name, worked out further down.
                TextView tv = viewHolder.getView(R.id.tv_name);
                String real_name = bodyEntity.getReal_name();
                int type_value = bodyEntity.getType_value();
                viewHolder.setText(R.id.tv_user_name, bodyEntity.getTitle());
                // The creation time is turned into a string for Utils.getDayData; the collection
                // screen passes the same helper epoch seconds.
                viewHolder.setText(R.id.tv_time, Utils.getDayData(bodyEntity.getCreate_time() + ""));
                TextView tv_type = viewHolder.getView(R.id.tv_type);
                TextView tv_startTime = viewHolder.getView(R.id.tv_startTime);
                TextView tv_endTime = viewHolder.getView(R.id.tv_endTime);
                TextView tv_state = viewHolder.getView(R.id.tv_approval_type);
                tv_state.setText(bodyEntity.getType_name());
                // The status colour follows type_value 0 to 3; any other value leaves the colour
                // unchanged.
                if (type_value == 0) {
                    tv_state.setTextColor(getResources().getColor(R.color.oa_color_text));
                } else if (type_value == 1) {
                    tv_state.setTextColor(Color.parseColor("#52cac2"));
                } else if (type_value == 2) {
                    tv_state.setTextColor(getResources().getColor(R.color.titleColor));
                } else if (type_value == 3) {
                    tv_state.setTextColor(getResources().getColor(R.color.oa_text_color1));
                }
                // Names under three characters are shown whole; longer ones show only their last
                // two, e.g. length 4 gives substring(2, 4).
                if (real_name.length() < 3) {
                    tv.setText(real_name);
                } else {
                    tv.setText(real_name.substring(real_name.length() - 2, real_name.length()));
                }
                // approvalSettingsType is fixed for the screen, so all rows take the same branch;
                // only type 3 varies per row, depending on the project name.
                if (approvalSettingsType == 1) {
                    //补卡
                    tv_type.setText("补卡原因：   " + bodyEntity.getRemark() + "");
                    tv_startTime.setText("补卡班次：   " + bodyEntity.getPatch_card_time() + "");
                    tv_endTime.setVisibility(View.GONE);
                } else if (approvalSettingsType == 2) {
                    //请假
                    tv_type.setText("请假类型：   " + bodyEntity.getType() + "");
                    tv_startTime.setText("开始时间：   " + bodyEntity.getStart_time() + "");
                    tv_endTime.setText("结束时间：   " + bodyEntity.getEnd_time() + "");
                } else if (approvalSettingsType == 3) {
                    //出差
                    if (bodyEntity.getProject_name() == null || bodyEntity.getProject_name().equals("未知") || bodyEntity.getProject_name().equals("暂无")) {
                        tv_type.setText("出差地点：   " + bodyEntity.getAddress() + "");
                        tv_startTime.setText("出差时间：   " + bodyEntity.getOut_time() + "");
                        tv_endTime.setVisibility(View.GONE);
                    } else {
                        tv_startTime.setText("出差地点：   " + bodyEntity.getAddress() + "");
                        tv_endTime.setText("出差时间：   " + bodyEntity.getOut_time() + "");
                        tv_endTime.setVisibility(View.VISIBLE);
                        tv_type.setText("服务项目：   " + bodyEntity.getProject_name() + "");
                    }
                } else if (approvalSettingsType == 4) {
                    //外出
                    tv_type.setText("开始时间：   " + bodyEntity.getStart_time() + "");
                    tv_startTime.setText("结束时间：   " + bodyEntity.getEnd_time() + "");
                    // long_time is shown with an hour suffix appended.
                    tv_endTime.setText("外出时长：   " + bodyEntity.getLong_time() + "小时");
                }
                // Each bind sets a new listener that captures this row's bodyEntity, so a tap
                // opens the record now shown in the row.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens OaFillCardActivity; every other type opens
                        // OaSponsorDesActivity.
                        if (approvalSettingsType == 1) {
                            //补卡
                            Intent intent = new Intent(mContext, OaFillCardActivity.class);
                            intent.putExtra("approvalSettingsLog_id", bodyEntity.getApprovalSettingsLog_id());
                            intent.putExtra("type", type);
                            // For type 4 or 5 the record's user id goes under "bUser_id",
                            // otherwise under "user_id"; only one of the two is set.
                            if (type == 4 || type == 5) {
                                intent.putExtra("bUser_id", bodyEntity.getUser_id());
                            } else {
                                intent.putExtra("user_id", bodyEntity.getUser_id());
                            }
                            mContext.startActivity(intent);
                        } else {
                            //请假
                            //出差
                            //外出
                            Intent intent = new Intent(mContext, OaSponsorDesActivity.class);
                            // The detail screen gets the type plus one, e.g. 2 becomes 3 and 4
                            // becomes 5.
                            intent.putExtra("approvalSettingsType", approvalSettingsType + 1);
                            intent.putExtra("approvalSettingsLog_id", bodyEntity.getApprovalSettingsLog_id());
                            intent.putExtra("type", type);
                            if (type == 4 || type == 5) {
                                intent.putExtra("bUser_id", bodyEntity.getUser_id());
                            } else {
                                intent.putExtra("user_id", bodyEntity.getUser_id());
                            }
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded after returning from a detail screen.
        engine.requestGetHistoricalRecord(requestGetHistoricalRecord, this, user_id, approvalSettingsType);
    }

    @Override
    public void onSuccess(int flag, String s) {
        try {
            loadDismiss();
            switch (flag) {
                case requestGetHistoricalRecord:
                    //查询历史记录
                    OaHistoryEntity oaCollectionEntity = gson.fromJson(s, OaHistoryEntity.class);
                    // The list is cleared before the code is checked, so a non-200 reply leaves it
                    // empty with the empty view shown.
                    mData.clear();
                    if (oaCollectionEntity.getCode() == 200) {
                        // A null body throws here and lands in the catch below, which shows the
                        // empty view.
                        mData.addAll(oaCollectionEntity.getBody());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        rl_noDataMyRent.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure, such as malformed JSON, ends with an empty list and the empty view
            // visible.
            e.printStackTrace();
            mData.clear();
            adapter.notifyDataSetChanged();
            rl_noDataMyRent.setVisibility(View.VISIBLE);
        }
    }
}
