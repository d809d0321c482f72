/*
 * Binds each GoodtypeBean as a row showing its name, with the head image hidden and a checked or
 * unchecked icon chosen from isClick(). Taps on the icon go to the item-click listener inherited
 * from CommonAdapter with the row's position, so the callback's handler must change isClick and
 * refresh the rows.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.CardvolumeEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class ChooseCategoryAdapter extends CommonAdapter<CardvolumeEntity.BodyBean.GoodtypeBean> {

    public ChooseCategoryAdapter(Context context, int layoutId, List<CardvolumeEntity.BodyBean.GoodtypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CardvolumeEntity.BodyBean.GoodtypeBean item, int position) {
        holder.getView(R.id.iv_head).setVisibility(View.GONE);
        holder.setText(R.id.tv_name, item.getName());
        final ImageView iv_check = holder.getView(R.id.iv_check);
        if (item.isClick()) {
            iv_check.setImageResource(R.mipmap.icon_yes_oa);
        } else {
            iv_check.setImageResource(R.mipmap.icon_no_oa);
        }
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at tap time, not the bound one. The inherited
                // listener must be set before any tap, or this dereferences null.
                mOnItemClickListener.onItemClick(view, holder, holder.getLayoutPosition());
            }
        });


    }
}
