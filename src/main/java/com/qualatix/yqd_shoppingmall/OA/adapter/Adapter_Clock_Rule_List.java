/*
 * Lists attendance rules, one row each with the rule name, time text, address and shop name.
 * Tapping a row opens Activity_Oa_SetRule, passing type 1 and the rule's attendance_rule_id as
 * extras.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_SetRule;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockRlueEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 考勤规则
 */
public class Adapter_Clock_Rule_List extends CommonAdapter<ClockRlueEntity.DataBean> {
    public Adapter_Clock_Rule_List(Context context, List<ClockRlueEntity.DataBean> addressBookEntities) {
        super(context, R.layout.adapter_clock_rules_layout, addressBookEntities);
    }

    @Override
    protected void convert(ViewHolder holder, final ClockRlueEntity.DataBean dataBean, int position) {
        holder.setText(R.id.tv_ruleName, dataBean.getRule_name());
        holder.setText(R.id.tv_time, dataBean.getTime_text());
        holder.setText(R.id.tv_lock, dataBean.getAddress());
        holder.setText(R.id.tv_shopName, dataBean.getShop_name());
        // dataBean is final so the listener can capture it. Each bind installs a fresh listener,
        // so a recycled row acts on the rule most recently bound to it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Activity_Oa_SetRule.class);
                intent.putExtra("type", 1);
                intent.putExtra("attendance_rule_id", dataBean.getAttendance_rule_id());
                mContext.startActivity(intent);
            }
        });
    }
}
