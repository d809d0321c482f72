package com.qualatix.yqd_shoppingmall.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Fills the menu of each {@link SwipeMenuListView} row with its buttons.
 */
@ModuleAnnotation("APP")
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
