/*
 * Shows one row per work day from the clock-record list, with the date in tv_day and a two-column
 * grid of that day's detail entries. The grid is rebuilt on every bind. Each detail cell shows the
 * user's check time when there is one, colours it by time_result_state, and adds a one-character
 * badge for states other than "10". Without a check time, the cell shows time_result instead.
 * user_check_time and time_result_state are read with length() and equals(), so they must be
 * non-null.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.OA.bean.CardRecordEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 打卡记录
 */
public class Adapter_Card_Record_List extends CommonAdapter<CardRecordEntity.DataBean.ListBean> {
    public Adapter_Card_Record_List(Context context, List<CardRecordEntity.DataBean.ListBean> datas) {
        super(context, R.layout.adapter_card_record_list_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CardRecordEntity.DataBean.ListBean bean, int position) {
        holder.setText(R.id.tv_day, bean.getWork_date());
        RecyclerView rv_data = holder.getView(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Inside the inner convert, holder and bean shadow the outer ones and refer to a single
        // detail cell, not the day row.
        CommonAdapter adapter = new CommonAdapter<CardRecordEntity.DataBean.ListBean.DetailBean>(mContext, R.layout.item_adapter_card_record_layout, bean.getDetail()) {
            @Override
            protected void convert(ViewHolder holder, CardRecordEntity.DataBean.ListBean.DetailBean bean, int position) {
                LinearLayout ll_daka = (LinearLayout) holder.getView(R.id.ll_daka);
                // Cells are recycled, so badges added by an earlier bind are cleared first;
                // without this a reused cell would pile up several badges.
                ll_daka.removeAllViews();
                if (bean.getUser_check_time().length() > 0) {
                    holder.setText(R.id.tv_status, bean.getUser_check_time());
                    if (bean.getTime_result_state().equals("10")) {
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
                    } else {
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#E7541E"));
                        // Any non-empty state other than "10" gets a badge: "20", "30" and "50"
                        // give "退", "迟" and "异", and any other code gives a badge with no text.
                        if (bean.getTime_result_state().length() > 0) {
                            TextView textView = new TextView(mContext);
                            textView.setTextColor(Color.parseColor("#ff3c6e"));
                            if (bean.getTime_result_state().equals("20")) {
                                textView.setText("退");
                            } else if (bean.getTime_result_state().equals("30")) {
                                textView.setText("迟");
                            } else if (bean.getTime_result_state().equals("50")) {
                                textView.setText("异");
                            }
                            textView.setTextSize(9);
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_red));
                            ll_daka.addView(textView);
                        }
                    }
                } else {
                    // With no check time, the colour alone shows whether a state is present:
                    // #E7541E when time_result_state is non-empty, #1678FF when it is empty.
                    if (bean.getTime_result_state().length() > 0) {
                        holder.setText(R.id.tv_status, bean.getTime_result());
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#E7541E"));
                    } else {
                        holder.setText(R.id.tv_status, bean.getTime_result());
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#1678FF"));

                    }
                }
            }
        };
        rv_data.setAdapter(adapter);
    }
}
