/*
 * Holds the stream mode code and the server time as a long, each stored only through its setter.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 直播间信息：推流模式与服务器时间
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class RoomInfo {
    private int streamMode;
    private long nowTime;

    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
