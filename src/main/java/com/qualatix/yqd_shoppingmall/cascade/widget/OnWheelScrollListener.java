package com.qualatix.yqd_shoppingmall.cascade.widget;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 滚轮滚动监听
 */
@ModuleAnnotation("APP")
public interface OnWheelScrollListener {
    /**
     * 开始滚动回调
     *
     * @param wheel WheelView
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 结束滚动回调
     *
     * @param wheel WheelView
     */
    void onScrollingFinished(WheelView wheel);
}
