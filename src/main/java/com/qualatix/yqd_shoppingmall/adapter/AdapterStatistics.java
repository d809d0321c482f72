/*
 * Fills each statistics row with a live session's title, total time, viewed minutes, head count,
 * order price and photo, loading the photo through Glide.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.StatisticsBean;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class AdapterStatistics extends CommonAdapter<StatisticsBean>  {


    public AdapterStatistics(Context context, int layoutId, List<StatisticsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StatisticsBean statisticsBean, int position) {
        holder.setText(R.id.tv_live_name, statisticsBean.getTitle());
        holder.setText(R.id.tv_total_time, statisticsBean.getLive_time());
        // Units are appended as plain text after the number, so a value of 30 shows as '30分钟' and
        // a head count of 12 shows as '12人'.
        holder.setText(R.id.tv_content, statisticsBean.getLive_look_time() + "分钟");
        holder.setText(R.id.tv_person, statisticsBean.getPeople_num() + "人");
        // The price gets a ¥ prefix and no formatting, so it appears exactly as string
        // concatenation renders the getter's value, e.g. ¥12.5.
        holder.setText(R.id.tv_price, "¥" + statisticsBean.getOrderPrice());
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // A null or empty photo loads nothing, so the ImageView is cleared of whatever the
        // recycled row last showed.
        if (statisticsBean.getPhoto() != null && (!"".equals(statisticsBean.getPhoto()))) {
            Glide.with(mContext)
                    .load(statisticsBean.getPhoto())
                    .into(iv_icon);
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into(iv_icon);
        }


    }
}
