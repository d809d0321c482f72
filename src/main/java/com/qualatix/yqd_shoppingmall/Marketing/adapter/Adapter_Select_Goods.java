/*
 * Binds each product inventory entry to a selection row that shows its name, its type name, a
 * count written as "x" plus the value, and a label price. It loads the product picture with Glide
 * and falls back to a default image if loading fails. A row tap goes to the listener inherited
 * from CommonAdapter, with the view, the holder and the position.
 */
package com.qualatix.yqd_shoppingmall.Marketing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.Home.bean.productInventory;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 选择商品adapter
 */
public class Adapter_Select_Goods extends CommonAdapter<productInventory> {


    private Context mContext;

    public Adapter_Select_Goods(Context context, int layoutId, List<productInventory> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, productInventory productInventory, final int position) {
        holder.setText(R.id.tv_goods_name, productInventory.getGoods_name());
        holder.setText(R.id.tv_goods_type, productInventory.getGoods_type_name());
        holder.setText(R.id.tv_number, "x" + productInventory.getThink_count());
        holder.setText(R.id.tv_price, "标签价: " + productInventory.getSale_price());

        Glide.with(mContext).load(productInventory.getGoods_pic()).apply(new RequestOptions()
                .error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));

        // The position comes from holder.getLayoutPosition() at click time, not from the bind
        // parameter, so it follows the row's current place in the layout.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,holder,holder.getLayoutPosition());


                }
            }
        });
    }
}
