/*
 * Shows a staff member's withdrawal approval records as a list. loadDatas sends one request tagged
 * 1 for the user_id passed in the intent. onSuccess parses the reply with Gson and then either
 * fills the RecyclerView or shows the empty-state layout. The loading overlay is hidden on every
 * success callback, whatever the tag. Each row turns the record's creation time, given in epoch
 * seconds, into text through timedate.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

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
import com.qualatix.yqd_shoppingmall.been.CheckRecordEntitiy;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 员工提现申请审批明细
 */
@ModuleAnnotation("APP")
public class CheckStaffWithdrawInfoActiity extends BaseActivity {


    @Bind(R.id.tv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_withdraw)
    public RecyclerView rv_withdraw;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;


    private List<Integer> data;
    private Gson gson;

    {
        data = new ArrayList<>();
    }

    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected void loadDatas() {
        String user_id = getIntent().getStringExtra("user_id");
        // onSuccess matches on tag 1. The last argument "2" is passed through unchanged.
        engine.requestStaffWithdrawRecord(1, this, user_id, "2");
        // onSuccess reads this instance to parse the tag-1 reply, so it has to be set before that
        // callback runs.
        gson = new Gson();

    }


    @Override
    protected void init() {
        tv_title_name.setText("提现申请审批明细");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_sp;
    }

    @Override
    public void onSuccess(int tag, String result) {
        rl_playProgressLogin.setVisibility(View.GONE);
        // The list is filled only when the code is 2000 and there is at least one record. Any
        // other code, or an empty list, shows the no-data layout instead.
        if (tag == 1) {
            CheckRecordEntitiy entity = gson.fromJson(result, CheckRecordEntitiy.class);
            if (entity.getCode() == 2000 && entity.getData().size() > 0) {
                setData(entity.getData());
            } else {
                rl_noDataMyRent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onFailure(int tag, String error_msg) {
        super.onFailure(tag, error_msg);
    }

    /**
     * Treats the string as seconds since the epoch and formats it in the device's default time
     * zone. For example, "60" becomes 60000 ms, one minute past the epoch. Integer.parseInt throws
     * NumberFormatException for non-numeric text or for values outside int range. The 1000L factor
     * makes the millisecond product a long, so it cannot overflow int.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    private void setData(List<CheckRecordEntitiy.DataEntity> data) {
        // Each call builds a new layout manager and a new adapter, replacing whatever the list
        // showed before.
        rv_withdraw.setLayoutManager(new LinearLayoutManager(this));
        rv_withdraw.setAdapter(new CommonAdapter<CheckRecordEntitiy.DataEntity>(this
                , R.layout.adapter_check, data) {
            @Override
            protected void convert(ViewHolder holder, CheckRecordEntitiy.DataEntity checkRecordEntitiy, int position) {
                holder.setText(R.id.tv_InvitePerson, checkRecordEntitiy.getStaff_name());
                holder.setText(R.id.tv_InvitePerson_phone, checkRecordEntitiy.getStaff_phone() + "");
                holder.setText(R.id.tv_name, checkRecordEntitiy.getBe_recommended_name());
                holder.setText(R.id.tv_phone, checkRecordEntitiy.getUser_phone() + "");
                String time = timedate(checkRecordEntitiy.getCreate_time());
                // Hides the row's checkbox, which this list does not use.
                holder.getView(R.id.cb_all).setVisibility(View.GONE);
                // The formatted string always has the form "yyyy-MM-dd HH:mm:ss". Characters 5–6
                // are the month and 8–9 the day, so the label reads MM月dd日 with leading zeros
                // kept.
                String day = time.substring(8, 10);
                holder.setText(R.id.tv_shenHe, time.substring(5, 7) + "月" + day + "日");
                holder.setText(R.id.tv_monkey, "¥" + checkRecordEntitiy.getReward());
                holder.getView(R.id.tv_shenHe).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_time, time);
            }
        });

    }
}
