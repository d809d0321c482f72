/*
 * Push-stream states numbered 0 to 3: stopped, pushing, connecting and reconnecting. Only 1 means
 * the stream is being pushed.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class PushStreamState {
    //停止状态
    public static final int STOP_STATE = 0;
    //推流中
    public static final int STARTED_STATE = 1;
    //连接中
    public static final int CONNECTING_STATE = 2;
    //重连中
    public static final int RECONNECTING_STATE = 3;
}
