package com.qualatix.yqd_shoppingmall.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed when a {@link SwipeMenuListView} row is swiped left, in order.
 */
@ModuleAnnotation("APP")
public class SwipeMenu {

    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
