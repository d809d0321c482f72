/*
 * Binds rental order lines to rows that show name, property and size, sell price, quantity and a
 * picture. An ItemView callback can act on each bound row view.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.AllOrdersEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class OrderAdapter extends CommonAdapter<AllOrdersEntity.DataEntity.OrderListsEntity> {
    /**
     * One options instance is shared by every image load. It shows img_default both while loading
     * and when a load fails.
     */
    private final RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);

    public OrderAdapter(Context context, int layoutId, List<AllOrdersEntity.DataEntity.OrderListsEntity> datas) {
        super(context, layoutId, datas);
    }
/**
 * Callback invoked at the end of each bind. When it is null, rows get no extra handling.
 */
private ItemView itemView;
    private void setItemView(ItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    protected void convert(ViewHolder holder, AllOrdersEntity.DataEntity.OrderListsEntity dataEntity, int position) {

        holder.setText(R.id.tv_name,dataEntity.getGoods_rent_name());
        // Property and size are joined by a semicolon, so property Red and size M show as Red;M.
        holder.setText(R.id.tv_cs,dataEntity.getGoods_rent_property()+";"+dataEntity.getGoods_size());
        holder.setText(R.id.tv_monkey,"¥"+dataEntity.getGoods_rent_sell_price());
        holder.setText(R.id.tv_count,"× "+dataEntity.getTotal_number());
        Glide.with(mContext).load(dataEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
        if(itemView!=null){
            // The call comes after the row's views are filled, so the callback sees the finished
            // row for this position.
            itemView.OnItemView(holder.getConvertView(),position);
        }
    }
    @ModuleAnnotation("APP")
    public interface ItemView {
        void OnItemView(View view, int position);
    }
}
