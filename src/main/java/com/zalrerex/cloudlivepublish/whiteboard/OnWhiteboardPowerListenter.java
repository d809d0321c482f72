/*
 * Listener told when a connected user is given or loses permission to draw on the whiteboard,
 * receiving that user's RtcUserEntity.
 */
package com.zalrerex.cloudlivepublish.whiteboard;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 白板权限状态监听
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnWhiteboardPowerListenter {
    void onDrawEnable(RtcUserEntity rtcUserEntity);

    void onDrawDisable(RtcUserEntity rtcUserEntity);
}
