/*
 * Binds group-buy goods entries to rows that show each entry's group price and its required member
 * count.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.AllGroupList;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class Adapter_group_data extends CommonAdapter<AllGroupList.DataEntity.GoodsEntity> {
    public Adapter_group_data(Context context, int layoutId, List<AllGroupList.DataEntity.GoodsEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, AllGroupList.DataEntity.GoodsEntity message, final int position) {
        // Only two fields are bound: with a group money of 99 and a member total of 3, the row
        // reads '¥99' and '3人团'.
        holder.setText(R.id.tv_groupPrice, "¥" + message.getGroup_money());
        holder.setText(R.id.tv_sellPrice, message.getMember_total() + "人团");

    }


    }
