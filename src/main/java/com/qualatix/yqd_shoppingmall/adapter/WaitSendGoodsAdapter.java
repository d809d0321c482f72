/*
 * Binds each WaitSendGoddsEntity.DataEntity.OrderListsEntity into a row through the CommonAdapter
 * convert hook. It sets the name, property, price and quantity text and loads getGoods_rent_pic
 * into iv_pic with Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.WaitSendGoddsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class WaitSendGoodsAdapter extends CommonAdapter<WaitSendGoddsEntity.DataEntity.OrderListsEntity> {
    public WaitSendGoodsAdapter(Context context, int layoutId, List<WaitSendGoddsEntity.DataEntity.OrderListsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WaitSendGoddsEntity.DataEntity.OrderListsEntity dataEntity, int position) {
        holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
        holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
        // Price and count get fixed prefixes, so a sell price of 45.00 becomes "¥45.00" and a
        // total_number of 4 becomes "X4".
        holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_price());
        holder.setText(R.id.tv_count,"X"+dataEntity.getTotal_number());
        Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).into(((ImageView)holder.getView(R.id.iv_pic)));
    }
}
