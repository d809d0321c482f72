/*
 * Process-wide singleton around one LiveSocket, through which presenters add and remove event
 * listeners, emit events and check the connection.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.OnSocketConnectListener;
import com.zalrerex.cloudlivepublish.model.LiveSocket;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

public class SocketManager {
    private LiveSocket liveSocket;
    /**
     * volatile so that the unlocked check in getInstance never sees a half-built instance from
     * another thread.
     */
    private static volatile SocketManager instance;
    private static Object lock = new Object();
    private SocketManager() {
        liveSocket = new LiveSocket();
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one instance.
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

    public void off(String event, Emitter.Listener fn) {
        if (liveSocket != null) {
            liveSocket.off(event, fn);
        }
    }

    /**
     * data is a JSONObject or a String; the ack gets the server's answer.
     */
    public void emit(String event, Object data, Ack ack) {
        // No connection check here; callers such as ChatPresenterImpl test connected() first.
        liveSocket.emit(event, data, ack);
    }

    public boolean connected() {
        // Also false while liveSocket is null.
        return liveSocket != null && liveSocket.connected();
    }

    public void connect(String url, String token, OnSocketConnectListener listener) {
        liveSocket.connect(url, token, listener);
    }

    public void disconnect() {
        liveSocket.disconnect();
    }
}
