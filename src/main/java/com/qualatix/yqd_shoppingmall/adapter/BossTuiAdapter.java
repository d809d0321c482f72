/*
 * Fills each row of an order list from one TuihouEntiity order item: name, property and size, sell
 * price, quantity and a picture. CommonAdapter inflates the given layout and calls convert once
 * per row.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.TuihouEntiity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class BossTuiAdapter extends CommonAdapter<TuihouEntiity.DataEntity.OrderListsEntity> {
    /**
     * Shared by all rows, so the same default image stands in while a picture loads and when
     * loading fails.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default);
    public BossTuiAdapter(Context context, int layoutId, List<TuihouEntiity.DataEntity.OrderListsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TuihouEntiity.DataEntity.OrderListsEntity orderListsEntity, int position) {
        holder.setText(R.id.tv_name, orderListsEntity.getGoods_rent_name());
        // Property and size are joined by ";", so "red" and "L" show as "red;L". A null size
        // appears as the text "null".
        holder.setText(R.id.tv_cs, orderListsEntity.getGoods_rent_property() + ";" + orderListsEntity.getGoods_size());
        // Shows the plain sell price with a "¥" prefix, while the quantity on the next line gets
        // an "X" prefix.
        holder.setText(R.id.tv_monkey, "¥" + orderListsEntity.getGoods_rent_sell_price());
        holder.setText(R.id.tv_count, "X" + orderListsEntity.getTotal_number());
        Glide.with(mContext).load(orderListsEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));

    }
}
