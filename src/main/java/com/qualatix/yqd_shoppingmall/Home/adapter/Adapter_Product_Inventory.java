/*
 * Shows one stock item per row with a product picture loaded by Glide and the goods number and
 * entry time, each behind a grey label. Each row also shows the name, type, count, tag price and a
 * status icon chosen from the item's status code. Utils builds the labelled lines and formats the
 * date. A tap opens Activity_Product_Details for the item's goods_id.
 */
package com.qualatix.yqd_shoppingmall.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Details;
import com.qualatix.yqd_shoppingmall.Home.bean.productInventory;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class Adapter_Product_Inventory extends CommonAdapter<productInventory> {

    private Context mContext;

    public Adapter_Product_Inventory(Context context, int layoutId, List<productInventory> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final productInventory inventory, int position) {
        TextView tvCode = holder.getView(R.id.tv_order_number);
        // If Glide cannot load the picture, img_default is shown in its place. A new options
        // object is built on every bind.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img_default);
        Glide.with(mContext).load(inventory.getGoods_pic()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
        // The range 0 to 5 passed to Utils.getTextColor covers exactly the four-character label
        // and its trailing space, not the goods number after it.
        tvCode.setText(Utils.getTextColor("货品货号 " + inventory.getGoods_number(), 0, 5, "#808080"));
        TextView tvTime = holder.getView(R.id.tv_time);
        // create_time is turned into a String before Utils.getAllData formats it. The same 0 to 5
        // range covers the four-character time label and its space.
        tvTime.setText(Utils.getTextColor("入库时间 " + Utils.getAllData("" + inventory.getCreate_time()), 0, 5, "#808080"));
        holder.setText(R.id.tv_goods_name, inventory.getGoods_name());
        holder.setText(R.id.tv_goods_type, inventory.getGoods_type_name());
        // think_count is shown as a quantity with an x prefix, so 3 becomes "x3".
        holder.setText(R.id.tv_number, "x" + inventory.getThink_count());
        holder.setText(R.id.tv_price, "标签价: " + inventory.getSale_price());
        ImageView ivOrderStatus = holder.getView(R.id.tv_order_status);
        // Codes 10 to 50 in steps of ten each select one icon; the inline comments give what each
        // stands for.
        switch (inventory.getStatus()) {
            case 10:  //在库
                ivOrderStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_in_the_library));
                break;
            case 20:  //拆货
                ivOrderStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_demolition));
                break;
            case 30:  //已出售
                ivOrderStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sold));
                break;
            case 40:  //已兑换
                ivOrderStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_redeem));
                break;
            case 50:  //销售入库
                ivOrderStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sales_warehouse));
                break;

        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Product_Details.class);
                // goods_id is passed as a String by prefixing "", so the details screen must read
                // it as a string extra.
                intent.putExtra("goods_id", "" + inventory.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
