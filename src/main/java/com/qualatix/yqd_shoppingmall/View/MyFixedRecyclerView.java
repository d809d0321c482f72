/*
 * RecyclerView that ignores the parent's height limit and measures itself as tall as its items
 * need.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyFixedRecyclerView extends RecyclerView {

    public MyFixedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyFixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // measure the height with AT_MOST and a very large size so that all items are laid out
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>> 2, MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 fits in the 30 bits that MeasureSpec keeps for size, so the mode
        // bits stay intact. The list then sizes to its content up to that bound.
        super.onMeasure(widthSpec, heightSpec);
    }

}
