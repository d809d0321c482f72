package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Vertical LinearLayoutManager for lists placed inside a scroll view: the list measures the full
 * height of its rows instead of the height its parent offers, so every row is shown.
 */
@ModuleAnnotation("APP")
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
