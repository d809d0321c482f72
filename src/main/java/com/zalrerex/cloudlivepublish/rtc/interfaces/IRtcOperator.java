package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * CloudLiveRtc操作接口
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IRtcOperator {
    /**
     * 上麦
     * @param userId
     * @param callback
     */
    void up(int userId, Callback<String> callback);
    /**
     * 下麦
     * @param userId
     * @param callback
     */
    void kick(int userId, Callback<String> callback);
    /**
     * 开启RTC
     * @param callback
     */
    void openRtc(Callback<String> callback);
    /**
     * 关闭RTC
     * @param callback
     */
    void closeRtc(Callback<String> callback);
}
