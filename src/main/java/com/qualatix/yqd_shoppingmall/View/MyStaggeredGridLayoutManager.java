/*
 * Holds one flag that the grid consults each time RecyclerView asks whether it may scroll
 * vertically, so callers can freeze or free the grid at any time.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * StaggeredGridLayoutManager whose vertical scrolling can be switched off.
 */
@ModuleAnnotation("APP")
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // With the flag off this returns false, so the grid ignores vertical scrolling; with it
        // on, the orientation given to the constructor still decides.
        return isScrollEnabled && super.canScrollVertically();
    }
}
