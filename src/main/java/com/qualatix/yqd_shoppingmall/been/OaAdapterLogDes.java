/*
 * Binds each OaAddLog in a RecyclerView list to one row showing its time span, work plan and work
 * summary.
 */
package com.qualatix.yqd_shoppingmall.been;

import android.content.Context;

import com.qualatix.yqd_shoppingmall.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OaAdapterLogDes extends CommonAdapter<OaAddLog> {
    public OaAdapterLogDes(Context context, int layoutId, List<OaAddLog> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, OaAddLog item, int position) {
            // Start and end are joined with a hyphen, so "09:00" and "18:00" show as
            // "09:00-18:00".
            viewHolder.setText(R.id.tv_time, item.getStart_time()+"-"+item.getEnd_time());

            viewHolder.setText(R.id.tv_plan, item.getWork_plan());

            viewHolder.setText(R.id.tv_biao,item.getWork_summary());

    }
}
