/*
 * Binds product entries to a RecyclerView CommonAdapter whose item layout the caller chooses,
 * showing each product's name, its price with a ¥ prefix and a Glide thumbnail, and opening
 * ProductDetailsActivity for the tapped product.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.been.DisamondDisEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class AdapterDismond extends CommonAdapter<DisamondDisEntity.DataEntity> {

    /**
     * layoutId must contain tv_goodName, tv_goodsPrice and iv_pic, because convert looks each of
     * them up by these ids.
     */
    public AdapterDismond(Context context, int layoutId, List<DisamondDisEntity.DataEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DisamondDisEntity.DataEntity bodyBean, int position) {
        holder.setText(R.id.tv_goodName, bodyBean.getGoods_name());

        holder.setText(R.id.tv_goodsPrice, "¥" + bodyBean.getGoods_price());

        ImageView imageView = holder.getView(R.id.iv_pic);

        // The default image is shown while the thumbnail loads and stays if the load fails.
        Glide.with(mContext).load(bodyBean.getGoods_thumb()).apply(new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default)).into(imageView);


        // bodyBean is final so this listener can capture it. Because convert runs on every bind,
        // the listener is replaced with one for the row now shown. goods_unique_id is the only
        // extra the details screen receives from here.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                intent.putExtra("goods_unique_id", bodyBean.getGoods_unique_id());
                mContext.startActivity(intent);
            }
        });


    }
}
