package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * GridView that grows to the height of all its rows instead of scrolling, for grids placed in a
 * scroll view.
 */
@ModuleAnnotation("APP")
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
