/*
 * Bundles the data gathered when a live session starts: init data, room info and user camera info,
 * each held by reference and replaced through its setter.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:直播用户信息，控制信息
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveInitInfo {

    //microInfo.microType=1 为rtmp 数据在 RoomInfo
    //microInfo.microType=2 为rtc 数据在 UserCameraInfo
    private InitDataBean initData;
    private RoomInfo roomInfo;
    private UserCameraInfo mUserCameraInfo;

    /**
     * No field is initialized, so each getter returns null until its setter has run.
     */
    public InitDataBean getInitData() {
        return initData;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public UserCameraInfo getUserCameraInfo() {
        return mUserCameraInfo;
    }

    public void setInitData(InitDataBean initData) {
        this.initData = initData;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setUserCameraInfo(UserCameraInfo userCameraInfo) {
        this.mUserCameraInfo = userCameraInfo;
    }
}
