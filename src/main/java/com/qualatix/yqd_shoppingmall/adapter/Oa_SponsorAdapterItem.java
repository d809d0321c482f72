/*
 * Lists the legs of a business trip, one row per EvectionEntity. Each row has a numbered heading,
 * a start day, an end day and the place, and rows hold no state beyond their item.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.EvectionEntity;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 描述：    OA流程
 */

public class Oa_SponsorAdapterItem extends CommonAdapter<EvectionEntity> {


    public Oa_SponsorAdapterItem(Context context, int layoutId, List<EvectionEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, EvectionEntity item,int i) {

        final TextView startTime = (TextView) holder.getView(R.id.tv_startTime);//开始时间
        final TextView endTime = (TextView) holder.getView(R.id.tv_endTime);//结束时间
        // Headings count from 1, so position 0 shows detail 1 and position 2 shows detail 3.
        holder.setText(R.id.tv_type,"出差明细"+(i+1));
        // Appending an empty string turns the start time into a String for the day formatter.
        startTime.setText(Utils.getDayData(item.getStartTime()+""));
        endTime.setText(Utils.getDayData(item.getEndTime()+""));
        holder.setText(R.id.tv_size,item.getSite());//出差地点

    }
}
