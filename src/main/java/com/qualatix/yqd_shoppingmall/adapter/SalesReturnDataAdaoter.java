/*
 * Fills RecyclerView rows with the goods of a sales-return order list: the name, the property and
 * size, the price, the quantity and a picture. The caller chooses the row layout. convert writes
 * every field on each bind, and a shared Glide option set shows the default image while a picture
 * loads and when it fails.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.SalesReturnEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class SalesReturnDataAdaoter extends CommonAdapter<SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity> {

    public SalesReturnDataAdaoter(Context context, int layoutId, List<SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity> listsEntities) {
        super(context, layoutId, listsEntities);
    }

    //RequestOptions对象
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.img_default) //设置加载中占位图
            .error(R.mipmap.img_default);      //设置加载失败图片

    @Override
    protected void convert(ViewHolder holder, SalesReturnEntity.DataEntity.CompleteOrderEntity.OrderListsEntity orderListsEntity, int position) {
        holder.setText(R.id.tv_name, orderListsEntity.getGoods_rent_name());
        // Property and size are joined by a semicolon, so red and L show as red;L.
        holder.setText(R.id.tv_cs, orderListsEntity.getGoods_rent_property() + ";" + orderListsEntity.getGoods_size());
        holder.setText(R.id.tv_monkey, "¥" + orderListsEntity.getGoods_rent_sell_price());
        // The quantity gets an X prefix, so a total of 2 shows as X2.
        holder.setText(R.id.tv_count, "X" + orderListsEntity.getTotal_number());
        // The same RequestOptions instance, built once per adapter, is applied to every row's
        // image load.
        Glide.with(mContext).load(orderListsEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
