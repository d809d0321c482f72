/*
 * Fills one approval-flow step per entry: a 1-based step number, the approver's name and a role
 * label taken from set_type. The connector lines are hidden at the ends: the top line on the first
 * step and the bottom line on the last.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.LcShepPiEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 流程审批
 */
public class Oa_LcShenPiAdapter extends CommonAdapter<LcShepPiEntity.BodyEntity> {
    public Oa_LcShenPiAdapter(Context context, int layoutId, List<LcShepPiEntity.BodyEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LcShepPiEntity.BodyEntity data, int position) {
        // Positions start at 0, so the first step shows 1.
        holder.setText(R.id.btn_number, (position + 1) + "");
        holder.setText(R.id.tv_name, data.getReal_name());
        LinearLayout viewById = holder.getView(R.id.ll_before);
        // The ll_before block is hidden for every row.
        viewById.setVisibility(View.GONE);
        View view = holder.getView(R.id.view_bottom);
        TextView tv_phone = holder.getView(R.id.tv_phone);
        // "-1" hides the role label. "0" to "4" name a department head one to five levels up. Any
        // other value keeps the label visible with the previous text of the recycled view.
        if (data.getSet_type().equals("-1")) {
            tv_phone.setVisibility(View.GONE);
        } else {
            tv_phone.setVisibility(View.VISIBLE);
        }
        if (data.getSet_type().equals("0")) {
            tv_phone.setText("部门负责人");
        } else if (data.getSet_type().equals("1")) {
            tv_phone.setText("上级部门负责人");
        } else if (data.getSet_type().equals("2")) {
            tv_phone.setText("上上级部门负责人");
        } else if (data.getSet_type().equals("3")) {
            tv_phone.setText("上上上级部门负责人");
        } else if (data.getSet_type().equals("4")) {
            tv_phone.setText("上上上上级部门负责人");
        }
        // mDatas.size() - 1 is the last step, which gets no bottom connector. A list with one item
        // hides both connectors.
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            holder.getView(R.id.view_topLine).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.view_topLine).setVisibility(View.VISIBLE);
        }
    }
}
