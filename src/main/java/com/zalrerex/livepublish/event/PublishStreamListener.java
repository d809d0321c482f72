package com.zalrerex.livepublish.event;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 推流监听
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface PublishStreamListener {

    /**
     * 推流开始
     */
    void onStreamOpenSuccess();

    /**
     * 推流打开失败
     */
    void onStreamOpenFail();

    /**
     * 推流重新连接成功
     */
    void onStreamReconnectSuccess();

    /**
     * 推流重新连接失败
     */
    void onStreamReconnectFail();

    /**
     * 推流正在重新连接
     */
    void onStreamReconnecting();

    /**
     * 关闭成功
     */
    void onStreamCloseSuccess();

    /**
     * 关闭失败
     */
    void onStreamCloseFail();

    /**
     * 正在推流，但是推不了
     */
    void onStreamWritFail();
}
