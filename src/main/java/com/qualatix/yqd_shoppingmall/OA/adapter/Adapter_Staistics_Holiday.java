/*
 * Lists leave types in the attendance statistics, one row per approval entry, with its count and
 * type name.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.OA.bean.AttendaceStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 考勤统计 请假类型
 */
public class Adapter_Staistics_Holiday extends CommonAdapter<AttendaceStatisticsEntity.DataBean.ApprovalListBean> {
    public Adapter_Staistics_Holiday(Context context, List<AttendaceStatisticsEntity.DataBean.ApprovalListBean> datas) {
        super(context, R.layout.adapter_statistics_holiday_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AttendaceStatisticsEntity.DataBean.ApprovalListBean bean, int position) {
        // Appending "" turns the count into text, so 3 becomes "3", matching the String that
        // setText takes.
        holder.setText(R.id.tv_number, bean.getCount() + "");
        holder.setText(R.id.tv_typeName, bean.getType_name());
    }
}
