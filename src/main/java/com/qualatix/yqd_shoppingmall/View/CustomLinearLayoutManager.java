package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, so a list nested in a scroll
 * view lets the outer view do the scrolling.
 */
@ModuleAnnotation("APP")
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
