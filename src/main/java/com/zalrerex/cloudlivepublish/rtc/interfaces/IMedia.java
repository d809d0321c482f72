package com.zalrerex.cloudlivepublish.rtc.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 设置音视频
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IMedia {
    /**
     * 开启音频
     * @param uid
     * @param callback
     */
    void openAudio(int uid, Callback<String> callback);

    /**
     * 开启视频
     * @param uid
     * @param callback
     */
    void openVideo(int uid, Callback<String> callback);

    /**
     * 关闭音频
     * @param uid
     * @param callback
     */
    void closeAudio(int uid, Callback<String> callback);

    /**
     * 关闭视频
     * @param uid
     * @param callback
     */
    void closeVideo(int uid, Callback<String> callback);
}
