package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * GridLayoutManager whose vertical scrolling can be switched off for grids nested in a scroll
 * view.
 */
@ModuleAnnotation("APP")
public class ScrollGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
