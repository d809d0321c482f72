/*
 * Fills one row per allotProduct with labelled goods number, name, cost price in 元 and count, and
 * a tap opens Activity_Product_Details for that goods id.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.bean.allotProduct;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Allot_Product extends CommonAdapter<allotProduct> {
    private Context mContext;

    public Adapter_Allot_Product(Context context, int layoutId, List<allotProduct> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final allotProduct inStorageProduct, int position) {
        holder.setText(R.id.tv_code, "货号：" + inStorageProduct.getGoods_number());
        holder.setText(R.id.tv_type, "品名：" + inStorageProduct.getGoods_name());
        holder.setText(R.id.tv_price, "成本价：" + inStorageProduct.getCost_price() + "元");
        holder.setText(R.id.tv_number, "数量：" + inStorageProduct.getThink_count());
        // Only the gold weight label is set, with no value appended.
        holder.setText(R.id.tv_gold_weight, "金重（g）：");
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Product_Details.class);
                // Joining the id onto "" makes the extra a String whatever type the getter
                // returns, so the receiver has to read it as a String.
                intent.putExtra("goods_id", "" + inStorageProduct.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
