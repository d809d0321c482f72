/*
 * setCanScroll(false) makes canScrollVertically return false, so the RecyclerView stops scrolling
 * vertically; true restores GridLayoutManager's own answer, which still depends on the
 * orientation.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * GridLayoutManager whose vertical scrolling can be switched off.
 */
@ModuleAnnotation("APP")
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setCanScroll(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
