/*
 * Shows each statistics entry's day text in a row and marks it with a multiple-choice or a
 * not-selected icon, chosen by the entry's click flag. The caller's layout must contain both
 * tv_day and iv_type.
 */
package com.qualatix.yqd_shoppingmall.OA.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaLogSratisicsAdapter extends CommonAdapter<OaStatisticsEntity> {
    public OaLogSratisicsAdapter(Context context, int layoutId, List<OaStatisticsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OaStatisticsEntity oaStatisticsEntity, int position) {
        ImageView imageView = holder.getView(R.id.iv_type);
        holder.setText(R.id.tv_day, oaStatisticsEntity.getDay());

        // Both branches set the icon, so a recycled row always shows the state of its current
        // entry.
        if (oaStatisticsEntity.isClick()) {
            imageView.setImageResource(R.mipmap.icon_multiple_choice);
        } else {
            imageView.setImageResource(R.mipmap.icon_not_selected);
        }

    }
}
