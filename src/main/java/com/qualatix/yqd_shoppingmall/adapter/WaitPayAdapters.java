/*
 * Binds each WaitPayEntity.DataEntity.OrderListsEntity into a row. Name and property are set as
 * text, price and quantity get fixed prefixes, and getGoods_rent_pic is loaded into the image with
 * Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.WaitPayEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class WaitPayAdapters extends CommonAdapter<WaitPayEntity.DataEntity.OrderListsEntity> {
    public WaitPayAdapters(Context context, int layoutId, List<WaitPayEntity.DataEntity.OrderListsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WaitPayEntity.DataEntity.OrderListsEntity dataEntity, int position) {
        holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
        holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
        // Uses getGoods_rent_sell_price, so a price of 99.00 shows as "¥99.00", and a total_number
        // of 2 shows as "X2".
        holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_price());
        holder.setText(R.id.tv_count,"X"+dataEntity.getTotal_number());
        Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).into(((ImageView)holder.getView(R.id.iv_pic)));
    }
}
