/*
 * Binds address-book entries to rows of adapter_address_layout. Each row shows the entry's name, a
 * Glide-loaded logo that falls back to icon_default_store when loading fails, and a check icon.
 * The type given at construction decides whether that icon is visible, and each entry's isChoose
 * flag picks its image. Taps on the icon and on the whole row both go to the base adapter's
 * item-click listener, so the owning screen has to register one before rows can be tapped.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBookEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * OA通信录
 */
public class Adapter_Address_Book extends CommonAdapter<AddressBookEntity.DataBean.ListBean> {
    /**
     * Only the value 1 shows the check icon; any other value hides it on every row.
     */
    private final int type;

    public Adapter_Address_Book(Context context, List<AddressBookEntity.DataBean.ListBean> datas, int type) {
        super(context, R.layout.adapter_address_layout, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, AddressBookEntity.DataBean.ListBean bean, int position) {
        holder.setText(R.id.tv_shopName, bean.getName());
        Glide.with(mContext).load(bean.getLogo()).apply(new RequestOptions().error(R.mipmap.icon_default_store)).into((ImageView) holder.getView(R.id.iv_pic));
        ImageView iv_check = (ImageView) holder.getView(R.id.iv_check);
        if (type == 1) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }
        if (bean.isChoose()) {
            iv_check.setImageResource(R.mipmap.icon_agree);
        } else {
            iv_check.setImageResource(R.mipmap.icon_agree_gray);


        }
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at tap time rather than taken from the
                // bind, so it matches the row's current place even after items move.
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());

            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });

    }

}
