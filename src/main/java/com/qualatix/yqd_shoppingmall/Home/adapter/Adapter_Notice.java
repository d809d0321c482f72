/*
 * Renders notification rows for either a finished or an unfinished list, chosen once by the
 * isFinish value given to the constructor. Each row gets its content text, a type badge styled
 * from notice_type, and a hint line. In the finished list that line is the creation time; in the
 * unfinished list it is an action prompt chosen by message_type. Tapping a row routes on
 * message_type to an announcement, the log list, approval details, the business report or
 * settings, or shows a toast. This routing is the same whichever list the adapter serves.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Report_Business_BI;
import com.qualatix.yqd_shoppingmall.Home.bean.noticeBean;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Announcement_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_Set;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Notice extends CommonAdapter<noticeBean> {

    private Context mContext;
    /**
     * Fixed for the adapter's lifetime: 1 selects the finished-list form of every row, and any
     * other value selects the unfinished form.
     */
    private int isFinish;   //0未完成 1已完成

    public Adapter_Notice(Context context, int layoutId, List<noticeBean> datas, int isFinish) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.isFinish = isFinish;
    }

    @Override
    protected void convert(ViewHolder holder, final noticeBean notice, int position) {
        holder.setText(R.id.tv_notice, notice.getContent());
        TextView notice_type = holder.getView(R.id.tv_type);
        TextView notice_hint = holder.getView(R.id.tv_hint);
        ImageView noticeMore = holder.getView(R.id.iv_more);
        String typeStr = "";
        // Types 10 and 20 get drawable backgrounds and 30 a solid orange colour. Any other type
        // leaves typeStr empty, so the badge text is blank.
        switch (notice.getNotice_type()) {
            case 10:
                typeStr = "办公";
                notice_type.setBackground(mContext.getResources().getDrawable(R.drawable.notice_r3_bg));
                break;
            case 20:
                typeStr = "报告";
                notice_type.setBackground(mContext.getResources().getDrawable(R.drawable.chuchai_r3_bg));
                break;
            case 30:
                typeStr = "任务";
                notice_type.setBackgroundColor(Color.parseColor("#FFAE00"));
                break;
        }
        notice_type.setText(typeStr);

        // Only the exact value 1 counts as finished; 0 or 2 both take the else branch.
        if (1 == isFinish) {   //已完成列表
            noticeMore.setVisibility(View.GONE);
            // Concatenation turns create_time into text whatever its type.
            notice_hint.setText(notice.getCreate_time() + "");
        } else {                //未完成列表
            // Types 10, 20, 40 and 50 prompt the user to view, 30 to handle, and 60 and 70 to set.
            // Other types do not write the hint.
            switch (notice.getMessage_type()) {
                case 10:  //公告
                    notice_hint.setText("立即查看");
                    break;
                case 20:  //我的日志
                    notice_hint.setText("立即查看");
                    break;
                case 30:  //待我审批
                    notice_hint.setText("立即处理");
                    break;
                case 40:  //抄送我的
                    notice_hint.setText("立即查看");
                    break;
                case 50:  //经营报告
                    notice_hint.setText("立即查看");
                    break;
                case 60:  //设置
                    notice_hint.setText("立即设置");
                    break;
                case 70:  //消息提醒
                    notice_hint.setText("立即设置");
                    break;
            }
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Routing ignores isFinish, so rows in the finished list navigate exactly like
                // unfinished ones.
                switch (notice.getMessage_type()) {
                    case 10:  //公告
                        intent = new Intent(mContext, Activity_Announcement_Details.class);
                        // notice_id is sent as a String by prefixing "". approval_flow_id below
                        // keeps the getter's own type, so each receiving screen must read its
                        // extra with the matching getter.
                        intent.putExtra("notice_id", "" + notice.getBusiness_id());
                        mContext.startActivity(intent);
                        break;
                    case 20:  //我的日志
                        intent = new Intent(mContext, Activity_Log_List.class);
                        mContext.startActivity(intent);
                        break;
                    case 30:  //待我审批
                        // Types 30 and 40 open the same approval screen and differ only in the
                        // business id passed as approval_flow_id.
                        intent = new Intent(mContext, Activity_Approval_Details.class);
                        intent.putExtra("approval_flow_id", notice.getBusiness_id());
                        mContext.startActivity(intent);
                        break;
                    case 40:  //抄送我的
                        intent = new Intent(mContext, Activity_Approval_Details.class);
                        intent.putExtra("approval_flow_id", notice.getBusiness_id());
                        mContext.startActivity(intent);
                        break;
                    case 50:  //经营报告
                        intent = new Intent(mContext, Activity_Report_Business_BI.class);
                        mContext.startActivity(intent);
                        break;
                    case 60:  //设置
                        intent = new Intent(mContext, Activity_Oa_Set.class);
                        mContext.startActivity(intent);
                        break;
                    case 70:  //消息提醒
                        // Type 70 opens no screen; it only shows a short toast saying the feature
                        // is in development.
                        ToastUtils.showShortToast("开发中...");
                        break;
                }
            }
        });
    }
}
