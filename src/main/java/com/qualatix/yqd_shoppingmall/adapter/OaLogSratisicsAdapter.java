/*
 * Binds the rows of a day picker for log statistics. Each row shows the entity's day text and a
 * check icon that follows its click flag.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaLogSratisicsAdapter extends CommonAdapter<OaStatisticsEntity> {

    public OaLogSratisicsAdapter(Context context, int layoutId, List<OaStatisticsEntity> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(final ViewHolder holder, final OaStatisticsEntity oaStatisticsEntity, int position) {
        ImageView iv_type=holder.getView(R.id.iv_type);
        holder.setText(R.id.tv_day, oaStatisticsEntity.getDay());
        // The icon is reset on every bind from isClick, so recycled rows never keep another
        // entity's selected state.
        if(oaStatisticsEntity.isClick()){
            iv_type.setImageResource(R.mipmap.icon_yes_oa2);
        }else {
            iv_type.setImageResource(R.mipmap.icon_no_oa2);
        }
    }

}
