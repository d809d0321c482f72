/*
 * Generic result callback: onSuccess delivers data, and onFail delivers a message.
 */
package com.zalrerex.whiteboard.listener;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 回调接口
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface Callback<T> {
    void onSuccess(T data);
    void onFail(String msg);
}
