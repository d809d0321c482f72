/*
 * Lists work-log notices, each showing title, time, sender avatar, a two-character sender badge,
 * content and plan text. The headings for the work and plan sections are chosen by notice_type.
 * Tapping a row opens Activity_Log_Details with the notice id, the whole item, its type, and the
 * send_type given to the constructor.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Details;
import com.qualatix.yqd_shoppingmall.OA.bean.LogListBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 日志列表Adapter
 */

public class AdapterLogList extends CommonAdapter<LogListBean.DataBean.ListBean> {
    /**
     * Set once in the constructor and the same for every row; it is only forwarded in the tap
     * intent.
     */
    private final int send_type;

    public AdapterLogList(Context context, List<LogListBean.DataBean.ListBean> datas, int send_type) {
        super(context, R.layout.adapter_log_list_layout, datas);
        this.send_type = send_type;
    }

    @Override
    protected void convert(ViewHolder holder, LogListBean.DataBean.ListBean item, int position) {

        holder.setText(R.id.tv_log_title, item.getNotice_title());
        holder.setText(R.id.tv_time, item.getCreate_time());
        Glide.with(mContext).load(item.getFrom_avatar()).into((ImageView) holder.getView(R.id.iv_head));
        item.getFrom_realname();
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        // The badge is the sender's last two characters: "ABCD" gives "CD". The name must be
        // non-null.
        if (item.getFrom_realname().length() > 2) {
            tv_user_name.setText(item.getFrom_realname().substring(item.getFrom_realname().length() - 2, item.getFrom_realname().length()));
        } else {
            tv_user_name.setText(item.getFrom_realname());
        }
        holder.setText(R.id.tv_dayContext, item.getContent());
        // An empty plan shows the placeholder "暂无". getPlan() must be non-null for the length
        // check.
        if (item.getPlan().length() > 0) {
            holder.setText(R.id.tv_plan, item.getPlan());
        } else {
            holder.setText(R.id.tv_plan, "暂无");
        }

        // 20 selects daily headings (today's work, tomorrow's plan) and 30 selects weekly ones.
        // Every other value, including unexpected ones, falls through to the monthly headings.
        if (item.getNotice_type() == 20) {
            holder.setText(R.id.tv_status, "今日工作");
            holder.setText(R.id.tv_status_plan, "明日计划");
        } else if (item.getNotice_type() == 30) {
            holder.setText(R.id.tv_status, "本周工作");
            holder.setText(R.id.tv_status_plan, "下周计划");

        } else {
            holder.setText(R.id.tv_status, "本月工作");
            holder.setText(R.id.tv_status_plan, "下月计划");
        }
        // The listener is set again on each bind, so the anonymous class captures the item now
        // bound to this recycled row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Activity_Log_Details.class);
                intent.putExtra("notice_id", item.getNotice_id());
                // Passing the item as an extra needs its type to be Serializable or Parcelable,
                // which putExtra's overloads require.
                intent.putExtra("data", item);
                intent.putExtra("notice_type", item.getNotice_type());
                intent.putExtra("send_type", send_type);//判断是接收还是发送
                mContext.startActivity(intent);
            }
        });
    }
}
