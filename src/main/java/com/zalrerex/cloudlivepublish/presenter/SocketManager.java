package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.model.LiveSocket;

import io.socket.emitter.Emitter;

public class SocketManager {
    private LiveSocket liveSocket;
    private static SocketManager instance;
    private static Object lock = new Object();
    private SocketManager() {
        liveSocket = new LiveSocket();
    }

    /**
     * Lazy singleton. The second check under the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    public void on(String event, Emitter.Listener fn) {
        if (liveSocket != null) {
            liveSocket.on(event, fn);
        }
    }
}
