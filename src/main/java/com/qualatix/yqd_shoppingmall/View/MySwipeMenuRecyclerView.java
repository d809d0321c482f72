package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * SwipeMenuRecyclerView that grows to the height of all its rows, for lists nested in a scrolling
 * page.
 */
@ModuleAnnotation("APP")
public class MySwipeMenuRecyclerView extends SwipeMenuRecyclerView {

    public MySwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public MySwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
