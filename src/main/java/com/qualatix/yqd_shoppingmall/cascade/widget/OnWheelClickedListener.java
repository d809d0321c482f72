package com.qualatix.yqd_shoppingmall.cascade.widget;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Wheel item click listener interface
 */
@ModuleAnnotation("APP")
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param index the item index
     */
    void onItemClicked(WheelView wheel, int index);
}
