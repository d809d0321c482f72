/*
 * Lists the work days of a clock rule, one row per ClockTimeBean, showing the day name and its
 * first check-in period. Row taps are forwarded to the base adapter's item-click listener, so the
 * owning screen must register one and decides what a tap does.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;

import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 考勤规则
 */
public class Adapter_Clock_Time extends CommonAdapter<ClockTimeBean> {
    public Adapter_Clock_Time(Context context, List<ClockTimeBean> datas) {
        super(context, R.layout.adapter_clock_time_list_layout, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, ClockTimeBean bean, int position) {
        holder.setText(R.id.tv_day, bean.getWork_day_name());
        // Only the first checkin_time entry is shown, as work～off-work. A null or empty list
        // clears tv_time.
        if (bean.getCheckin_time() != null && bean.getCheckin_time().size() > 0) {
            holder.setText(R.id.tv_time, bean.getCheckin_time().get(0).getWork_sec() + "～" + bean.getCheckin_time().get(0).getOff_work_sec());
        } else {
            holder.setText(R.id.tv_time, "");
        }
        // The position is read when tapped, not captured at bind time, so it stays correct if rows
        // shift.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });
    }
}
