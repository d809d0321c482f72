/*
 * Binds each step of an approval's flow to a row that holds its own vertical list of that step's
 * approvers. For each bind, convert hides the top connector on the first step and builds a new
 * inner CommonAdapter over item.getApprover(). It then resizes the second connector so its height
 * follows the approver count. The inner binder shows each approver's name, group, Glide-loaded
 * avatar, audit time, an optional reason, a two-character name badge and a colored status label.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalDetailsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 审批做流程Adapter
 */

public class AdapterApprovalDetailsList extends CommonAdapter<ApprovalDetailsEntity.DataBean.ApprovalFlowBean> {


    public AdapterApprovalDetailsList(Context context, List<ApprovalDetailsEntity.DataBean.ApprovalFlowBean> datas) {
        super(context, R.layout.adapter_approval_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ApprovalDetailsEntity.DataBean.ApprovalFlowBean item, int position) {
        // view_line1 is resized at the end of convert; view_line only changes visibility.
        View viewLne = holder.getView(R.id.view_line);
        View viewLne_1 = holder.getView(R.id.view_line1);
        // The first step uses INVISIBLE rather than GONE, so the line keeps its space and the
        // first row lines up with the others.
        if (position == 0) {
            viewLne.setVisibility(View.INVISIBLE);
        } else {
            viewLne.setVisibility(View.VISIBLE);
        }
        RecyclerView rv_item = holder.getView(R.id.rv_item);
        // A new layout manager and inner adapter are set on every bind, because a recycled row may
        // be showing a different step's approvers.
        rv_item.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<ApprovalDetailsEntity.DataBean.ApprovalFlowBean.ApproverBean> objectCommonAdapter = new CommonAdapter<ApprovalDetailsEntity.DataBean.ApprovalFlowBean.ApproverBean>(mContext, R.layout.adapter_item_approval_details_layout, item.getApprover()) {
            @Override
            protected void convert(ViewHolder holder, ApprovalDetailsEntity.DataBean.ApprovalFlowBean.ApproverBean item, int position) {
                holder.setText(R.id.tv_name, item.getRealname());
                holder.setText(R.id.tv_position_name, item.getGroup_name());
                TextView tv_user_name = holder.getView(R.id.tv_user_name);
                TextView tv_time = holder.getView(R.id.tv_time);
                Glide.with(mContext).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
                TextView tv_status = holder.getView(R.id.tv_status);
                // A null audit time is replaced with an empty string, so a recycled row does not
                // keep an earlier approver's time.
                if (item.getAudit_time_text() != null) {
                    tv_time.setText(item.getAudit_time_text());
                } else {
                    tv_time.setText("");
                }
                TextView tv_remaks = holder.getView(R.id.tv_remaks);
                // The reason row is GONE when the reason is null or empty, which removes its space
                // from the item.
                if (item.getReason() != null && item.getReason().length() > 0) {
                    tv_remaks.setVisibility(View.VISIBLE);
                    tv_remaks.setText(item.getReason());
                } else {
                    tv_remaks.setVisibility(View.GONE);
                }
                // The badge shows the last two characters: a four-character name "ABCD" gives
                // substring(2, 4) = "CD". Null names and names of up to two characters are shown
                // unchanged.
                if (item.getRealname() != null && item.getRealname().length() > 2) {
                    tv_user_name.setText(item.getRealname().substring(item.getRealname().length() - 2, item.getRealname().length()));
                } else {
                    tv_user_name.setText(item.getRealname());
                }


                // Codes 10, 20, 30 and 40 set the labels in review, agreed, rejected and
                // transferred, each with its own color. Any other code leaves the text and color a
                // recycled row had before.
                int status = item.getStatus();
                /**
                 * 审批人状态
                 */
                if (status == 10) {
                    tv_status.setText("审批中");
                    tv_status.setTextColor(Color.parseColor("#1678FF"));
                } else if (status == 20) {
                    tv_status.setText("已同意");
                    tv_status.setTextColor(Color.parseColor("#2AAD67"));
                } else if (status == 30) {
                    tv_status.setText("已驳回");
                    tv_status.setTextColor(Color.parseColor("#E7541E"));
                } else if (status == 40) {
                    tv_status.setText("已转审");
                    tv_status.setTextColor(Color.parseColor("#333333"));
                }

            }
        };
        rv_item.setAdapter(objectCommonAdapter);
        // The height is 120 pixels per approver, so three approvers give 360. getApprover() must
        // be non-null here.
        setViewLayoutParams(viewLne_1, 4, item.getApprover().size() * 120);

    }


    /**
     * Layout params are reassigned only when the current width or height differs, so an unchanged
     * view does not request a new layout. The width is written as 4 and the height as passed. The
     * view must already have layout params, such as those from an inflated layout.
     */
    public void setViewLayoutParams(View mView, int width, int height) {
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        if (params.height != height || params.width != width) {
            params.width = 4;
            params.height = height;
            mView.setLayoutParams(params);
        }
    }

}
