/*
 * Lists the user's approval requests. convert fills title, time, avatar and name badge, then picks
 * the labels and detail fields by request type: 10 for leave, 30 for a card reissue and 40 for a
 * shift change. The status pill's text, color and background come from the approval_status string.
 * Tapping a row opens Activity_Approval_Details with the item's approval_flow_id.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的审批流程列表Adapter
 */

public class AdapterMyApprovalList extends CommonAdapter<ApprovalListEntity.DataBean> {

    public AdapterMyApprovalList(Context context, List<ApprovalListEntity.DataBean> datas) {
        super(context, R.layout.adapter_my_approval_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ApprovalListEntity.DataBean item, int position) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
        TextView tv_status = holder.getView(R.id.tv_status);
        /**
         * 左
         * (请假类型)
         * (调班对象)
         * (异常状态)
         */
        TextView tv_Leave = holder.getView(R.id.tv_leavea_stats);
        /**
         * 右
         * 对应类型的值
         */
        TextView tv_status_name = holder.getView(R.id.tv_status_name);
        /***========================start_time==================================*/
        /***
         * 左
         * (开始时间)
         * (调班日期)
         * (补卡时间)
         */
        TextView tv_Start = holder.getView(R.id.tv_Start);
        /***
         * 右
         * 对应的时间
         */
        TextView tv_StartTime = holder.getView(R.id.tv_StartTime);

        /***=========================end_time===================================*/
        TextView tv_end = holder.getView(R.id.tv_end);
        TextView tv_endTime = holder.getView(R.id.tv_endTime);
        // ll_all is shown for types 10 and 30 and hidden for type 40.
        LinearLayout ll_all = holder.getView(R.id.ll_all);
        // approval_status must be non-null, because the switch below throws NullPointerException
        // on a null String.
        String approval_status = item.getApproval_status();
        int type = item.getType();
        // detail is only read inside the type branches, so its fields are not used for other
        // types.
        ApprovalListEntity.DataBean.DetailBean detail = item.getDetail();
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
        TextView tv_user_name = holder.getView(R.id.tv_user_name);

        // The badge keeps the last two characters of the name: "ABCD" gives "CD". The name must be
        // non-null.
        if (item.getRealname().length() > 2) {
            tv_user_name.setText(item.getRealname().substring(item.getRealname().length() - 2, item.getRealname().length()));
        } else {
            tv_user_name.setText(item.getRealname());
        }


        // For leave, the value field shows the leave type, and the two time rows show the start
        // and end times.
        if (type == 10) {
            //请假
            tv_Leave.setText("请假类型");
            ll_all.setVisibility(View.VISIBLE);
            tv_status_name.setText(detail.getType());
            tv_Start.setText("开始时间");
            tv_end.setText("结束时间");
            tv_StartTime.setText(detail.getStart_time());
            tv_endTime.setText(detail.getEnd_time());
        } else if (type == 30) {
            //补卡
            ll_all.setVisibility(View.VISIBLE);
            tv_Leave.setText("异常状态");
            ll_all.setVisibility(View.VISIBLE);
            tv_status_name.setText(detail.getException_status());
            tv_Start.setText("补卡时间");
            tv_end.setText("补卡原因");
            tv_StartTime.setText(detail.getReapply_times());
            tv_endTime.setText(detail.getReapply_reason());
        } else if (type == 40) {
            //调班
            ll_all.setVisibility(View.GONE);
            tv_Leave.setText("调班对象");
            tv_Start.setText("调班日期");
            tv_status_name.setText((detail.getChange_store_user_id()));
            tv_StartTime.setText(detail.getChange_day());
        }
        // Each known code sets text, text color and background drawable together. A code outside
        // "10" to "40" leaves the styling of the row's previous item.
        switch (approval_status) {
            case "10":
                tv_status.setText("审批中");
                tv_status.setBackgroundResource(R.drawable.shape_button_bule);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.chuchai));
                break;
            case "20":
                tv_status.setText("已通过");
                tv_status.setTextColor(Color.parseColor("#2AAD67"));
                tv_status.setBackgroundResource(R.drawable.shape_button_green);
                break;
            case "30":
                tv_status.setText("已撤销");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.clor_8080));
                tv_status.setBackgroundResource(R.drawable.shape_button_black);
                break;
            case "40":
                tv_status.setText("已驳回");
                tv_status.setTextColor(Color.parseColor("#E7541E"));
                tv_status.setBackgroundResource(R.drawable.shape_button_red);
                break;
        }

        // Only the approval_flow_id is passed, so the details screen works from that id alone.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intents = new Intent(mContext, Activity_Approval_Details.class);
                intents.putExtra("approval_flow_id", item.getApproval_flow_id());
                mContext.startActivity(intents);
            }
        });
    }
}
