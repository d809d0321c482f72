/*
 * Callbacks raised when a member's audio or video is opened or closed, each carrying the
 * RtcUserEntity of the member whose state changed.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * RTC成员音视频状态改变监听器
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnRtcMediaStatusListener {
    void onVideoOpen(RtcUserEntity userEntity);
    void onAudioOpen(RtcUserEntity userEntity);
    void onVideoClose(RtcUserEntity userEntity);
    void onAudioClose(RtcUserEntity userEntity);
}
