/*
 * Binds each SpeedLine to a RecyclerView row through CommonAdapter, showing its name and marking
 * the selected entry. convert runs on every bind and sets both the text colour and the background
 * in each branch, so a recycled row never keeps the other state's look. A change to select on an
 * item shows only when that row is bound again.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

@ModuleAnnotation("APP")
public class PopAdapterLine extends CommonAdapter<SpeedLine> {

    public PopAdapterLine(Context context, int layoutId, List<SpeedLine> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, SpeedLine speedLine, int position) {
        TextView tv_title = holder.getView(R.id.tv_text);
        tv_title.setText(speedLine.name);
        if(speedLine.select){
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            tv_title.setBackgroundResource(R.drawable.shape_bule_line);
        }else{
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_title.setBackgroundResource(R.drawable.shape_white_line);
        }
    }
}
