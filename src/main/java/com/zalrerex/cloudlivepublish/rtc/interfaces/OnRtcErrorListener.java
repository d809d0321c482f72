/*
 * Callback receiving an RTC error as a numeric code plus a message.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * RTC错误监听器
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnRtcErrorListener {
    void onError(int errorCode, String errorMessage);
}
