/*
 * Transport choices for pushing the stream: 0 picks one automatically, 1 uses KCP, 2 uses
 * WebSocket.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class PushProxyMode {
    //自动推流
    public static final int DEFAULT = 0;

    //kcp推流
    public static final int KCP = 1;

    //ws推流
    public static final int WS = 2;
}
