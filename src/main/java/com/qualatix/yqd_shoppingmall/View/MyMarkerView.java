package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MarkerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Bubble shown over the touched point of a line chart, giving its value as a whole number in the
 * layout's tvContent.
 */
@ModuleAnnotation("APP")
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        tvContent.setText(String.valueOf((int) e.getVal()));
    }
}
