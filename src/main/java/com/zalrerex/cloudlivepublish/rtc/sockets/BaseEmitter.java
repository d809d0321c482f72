/*
 * Base for socket event listeners. An instance initializer fetches the shared SocketManager before
 * any constructor body runs, so the addEventListener call in the constructor can register with it.
 * destroy unregisters and then drops that reference.
 */
package com.zalrerex.cloudlivepublish.rtc.sockets;

import com.zalrerex.cloudlivepublish.presenter.SocketManager;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.emitter.Emitter;

/**
 * 所有事件分发器基类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public abstract class BaseEmitter implements Emitter.Listener {
    protected SocketManager socketManager;

    {
        socketManager = SocketManager.getInstance();
    }

    public BaseEmitter() {
        addEventListener();
    }

    protected abstract void addEventListener();

    protected abstract void removeEventListener();

    /**
     * Unregisters before nulling socketManager, because the subclasses' removeEventListener
     * returns early when it is null.
     */
    public void destroy() {
        removeEventListener();

        socketManager = null;
    }
}
