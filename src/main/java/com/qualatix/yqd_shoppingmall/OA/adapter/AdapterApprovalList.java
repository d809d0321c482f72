/*
 * Binds approval-process steps to rows that use the same row layout as the approval-details list.
 * Each row holds a nested list of approvers showing name, group, avatar and a two-character name
 * badge. The top connector is hidden only on the first row, and the inner adapter is rebuilt on
 * every bind from item.getApprover().
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalProcessBean;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 审批做流程Adapter
 */

public class AdapterApprovalList extends CommonAdapter<ApprovalProcessBean.DataEntity> {


    public AdapterApprovalList(Context context, List<ApprovalProcessBean.DataEntity> datas) {
        super(context, R.layout.adapter_approval_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ApprovalProcessBean.DataEntity item, int position) {
        View viewLne = holder.getView(R.id.view_line);
        holder.getView(R.id.view_line1);

        // INVISIBLE keeps the first row's line space, so every row has the same layout.
        if (position == 0) {
            viewLne.setVisibility(View.INVISIBLE);
        } else {
            viewLne.setVisibility(View.VISIBLE);
        }
        RecyclerView rv_item = holder.getView(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(mContext));

        // A new adapter is created on each bind and wraps the step's approver list directly, so
        // recycled rows never show another step's approvers.
        CommonAdapter<ApprovalProcessBean.DataEntity.ApproverEntity> objectCommonAdapter = new CommonAdapter<ApprovalProcessBean.DataEntity.ApproverEntity>(mContext, R.layout.adapter_item_approval, item.getApprover()) {

            @Override
            protected void convert(ViewHolder holder, ApprovalProcessBean.DataEntity.ApproverEntity item, int position) {
                holder.setText(R.id.tv_name, item.getRealname());
                holder.setText(R.id.tv_position_name, item.getGroup_name());
                TextView tv_user_name = holder.getView(R.id.tv_user_name);
                Glide.with(mContext).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_head));
                // The name must be non-null here. A name "ABC" gives substring(1, 3) = "BC", and
                // names of up to two characters are shown whole.
                if (item.getRealname().length() > 2) {
                    tv_user_name.setText(item.getRealname().substring(item.getRealname().length() - 2, item.getRealname().length()));
                } else {
                    tv_user_name.setText(item.getRealname());
                }
            }
        };
        rv_item.setAdapter(objectCommonAdapter);

    }
}
