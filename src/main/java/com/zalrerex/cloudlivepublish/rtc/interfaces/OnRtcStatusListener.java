/*
 * Callbacks reporting that the RTC connection was interrupted or has reconnected.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * RTC状态监听器
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnRtcStatusListener {
    void onReConnectSuccess();
    void onConnectionInterrupted();
}
