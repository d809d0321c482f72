/*
 * Generic contract: take layout entries, position them, return the result.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 转码布局
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface TranscodingLayoutStrategy<T> {
    public T updateLayout(T list);
}
