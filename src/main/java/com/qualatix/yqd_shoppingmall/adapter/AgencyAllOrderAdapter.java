/*
 * Fills each row of an agent's order list from one order item: name, property text, friend price,
 * quantity, commission and a picture. The base CommonAdapter inflates the given layout and calls
 * convert once per row with that row's item and position.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.AgencyAllOrderEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class AgencyAllOrderAdapter extends CommonAdapter<AgencyAllOrderEntity.DataEntity.DataListEntity> {
    /**
     * One options object is shared by all rows. The default image shows while a picture loads and
     * also replaces it when loading fails.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default);

    public AgencyAllOrderAdapter(Context context, int layoutId, List<AgencyAllOrderEntity.DataEntity.DataListEntity> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, AgencyAllOrderEntity.DataEntity.DataListEntity dataListEntity, int position) {
        holder.setText(R.id.tv_name, dataListEntity.getGoods_rent_name());
        holder.setText(R.id.tv_cs, dataListEntity.getGoods_rent_property());
        // Prefixes are added here, so a price of 12.5 shows as "¥12.5" and a quantity of 3 shows
        // as "X3". The commission is wrapped in its own label.
        holder.setText(R.id.tv_monkey, "¥" + dataListEntity.getGoods_rent_sell_friend_price());
        holder.setText(R.id.tv_count, "X" + dataListEntity.getTotal_number());
        holder.setText(R.id.tv_yongjin, "(佣金：" + dataListEntity.getYongjin() + ")");
        // mContext comes from CommonAdapter. Loading into a recycled ImageView makes Glide replace
        // any earlier request for that view.
        Glide.with(mContext).load(dataListEntity.getGoods_rent_pic()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
    }

}
