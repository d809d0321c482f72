/*
 * Generic result callback: onSuccess carries a typed value, onFail an integer code and message.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface Callback<T> {
    void onSuccess(T obj);

    void onFail(int code, String msg);
}
