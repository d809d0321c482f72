package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Result of an RTC operation: success with the server's msg, or failed with a message.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface Callback<T> {
    void success(T data);

    void failed(String errMsg);
}
