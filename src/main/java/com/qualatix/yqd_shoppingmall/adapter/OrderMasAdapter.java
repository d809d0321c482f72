/*
 * Binds order goods entries to rows that show name, property, friend price, quantity, commission
 * and picture. It keeps no state beyond the base adapter's list.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.OrderMeaEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class OrderMasAdapter extends CommonAdapter<OrderMeaEntity.DataEntity.DataListEntity> {
    public OrderMasAdapter(Context context, int layoutId, List<OrderMeaEntity.DataEntity.DataListEntity> datas) {
        super(context, layoutId, datas);
    }



    @Override
    protected void convert(ViewHolder holder, OrderMeaEntity.DataEntity.DataListEntity dataEntity, int position) {
        holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
        holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
        // This row shows the friend sell price, not a regular sell price.
        holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_friend_price());
        holder.setText(R.id.tv_count,"X"+dataEntity.getTotal_number());
        // The commission is wrapped with a label, so a commission of 5 shows as (佣金：5).
        holder.setText(R.id.tv_yongjin,"(佣金："+dataEntity.getYongjin()+")");
        // No placeholder or error drawable is set for this image load.
        Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).into((ImageView) holder.getView(R.id.iv_pic));
    }



}
