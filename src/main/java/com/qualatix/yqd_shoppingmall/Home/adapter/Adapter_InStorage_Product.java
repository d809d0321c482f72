/*
 * Fills each row of an inbound-goods list with one InStorageProduct's goods number, name, cost
 * price and piece count, each behind a label. Tapping a row opens
 * Activity_InStorage_Product_Details for that item.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.bean.InStorageProduct;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_InStorage_Product extends CommonAdapter<InStorageProduct> {

    private Context mContext;

    public Adapter_InStorage_Product(Context context, int layoutId, List<InStorageProduct> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final InStorageProduct inStorageProduct, int position) {
        holder.setText(R.id.tv_code, "货号：" + inStorageProduct.getGoods_number());
        holder.setText(R.id.tv_type, "品名：" + inStorageProduct.getGoods_name());
        // The cost price is wrapped in its label and unit, so 120 is shown as "成本价：120元".
        holder.setText(R.id.tv_price, "成本价：" + inStorageProduct.getCost_price() + "元");
        holder.setText(R.id.tv_number, "数量：" + inStorageProduct.getPcs());
        // Only the gold-weight label is written here, with no value from the product after it.
        holder.setText(R.id.tv_gold_weight, "金重（g）：");

        // The listener is registered on each bind, so a recycled row always opens the item it now
        // shows, identified by the entry_goods_id extra.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Activity_InStorage_Product_Details.class);
                intent.putExtra("entry_goods_id", inStorageProduct.getEntry_goods_id());
                mContext.startActivity(intent);
            }
        });

    }
}
