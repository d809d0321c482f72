package com.qualatix.yqd_shoppingmall.cascade.widget;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 滚轮Adapter接口
 */
@ModuleAnnotation("APP")
public interface WheelAdapter {
    /**
     * 获取 items的数量
     *
     * @return 数量
     */
    public int getItemsCount();

    /**
     * 获取 item的值
     *
     * @param index item下标
     * @return item的值
     */
    public String getItem(int index);

    /**
     * Returns maximum length of text item
     *
     * @return the maximum length of text item
     */
    public int getMaximumLength();
}
