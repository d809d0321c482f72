package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.been.OaTimeData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Strip of months to pick from ("3月"); the month whose click flag is set is drawn highlighted.
 * Taps go to the screen's item click listener.
 */
@ModuleAnnotation("APP")
public class oa_adpater_time extends CommonAdapter<OaTimeData> {

    public oa_adpater_time(Context context, int layoutId, List<OaTimeData> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OaTimeData data, int position) {
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(data.getMonth() + "月");
        tvTime.setSelected(data.isClick());
        tvTime.setTextColor(data.isClick() ? Color.parseColor("#FF6A6A") : Color.parseColor("#666666"));
    }
}
