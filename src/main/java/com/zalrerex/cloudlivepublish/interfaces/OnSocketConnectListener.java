/*
 * Socket connection listener with separate callbacks for connect, failure, success and reconnect
 * states.
 */
package com.zalrerex.cloudlivepublish.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * socket连接情况监听
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface OnSocketConnectListener {
    void onConnect();

    void onConnectFailed();

    void onConnectSuccess();

    void onReconnecting();

    void onReconnectFailed();
}
