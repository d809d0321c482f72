package com.qualatix.yqd_shoppingmall.cascade.widget;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 滚轮值更改监听者
 */
@ModuleAnnotation("APP")
public interface OnWheelChangedListener {
    /**
     * 滚轮值更改的回调
     *
     * @param wheel WheelView
     * @param oldValue 滚动前的值
     * @param newValue 滚动后的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
