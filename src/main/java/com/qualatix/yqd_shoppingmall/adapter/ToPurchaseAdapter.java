/*
 * Binds each ToPurchaseEntity.DataEntity.DataListEntity into a row, writing name, property, price,
 * quantity and getYongjin as text and loading getGoods_rent_pic into the image with Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.ToPurchaseEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class ToPurchaseAdapter extends CommonAdapter<ToPurchaseEntity.DataEntity.DataListEntity> {
    public ToPurchaseAdapter(Context context, int layoutId, List<ToPurchaseEntity.DataEntity.DataListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ToPurchaseEntity.DataEntity.DataListEntity dataEntity, int position) {
        holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
        holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property());
        // Prices and counts get fixed prefixes, so a price of 12.50 shows as "¥12.50" and a
        // total_number of 3 shows as "X3".
        holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_friend_price());
        holder.setText(R.id.tv_count,"X"+dataEntity.getTotal_number());
        // The getYongjin value is shown in parentheses after a fixed label.
        holder.setText(R.id.tv_yongjin,"(佣金："+dataEntity.getYongjin()+")");
        Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).into(((ImageView)holder.getView(R.id.iv_pic)));
    }
}
