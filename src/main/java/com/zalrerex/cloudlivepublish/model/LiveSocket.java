/*
 * Keeps a registry of event listeners and a queue of emits that outlive any one socket, and
 * replays both onto each new socket.io client that connect() builds. connect() always tears the
 * previous socket down first, so at most one socket is held at a time. on(), off() and emit()
 * update the registry or queue and also act on the current socket when there is one. Mutating
 * methods synchronize on this object, while connected() reads the field without the lock.
 */
package com.zalrerex.cloudlivepublish.model;

import com.zalrerex.cloudlivepublish.consts.Constants;
import com.zalrerex.cloudlivepublish.interfaces.OnSocketConnectListener;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * socket.io connection to the live room. Event listeners may be added before connect(): they
 * are kept here and attached to every socket this object opens. Connection events go to the
 * OnSocketConnectListener on the socket's thread.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveSocket {
    /**
     * Maps event name to listeners and survives disconnect(), so every new socket gets the same
     * handlers again.
     */
    private final Map<String, List<Emitter.Listener>> listeners = new ConcurrentHashMap<>();
    /**
     * Each entry is {event, data, ack}, waiting for the next successful IO.socket call in
     * connect().
     */
    private final List<Object[]> pending = new CopyOnWriteArrayList<>();
    private Socket socket;

    /**
     * Opens a new connection to url, closing any previous one; the room token goes in the query.
     */
    public synchronized void connect(String url, String token, final OnSocketConnectListener listener) {
        // disconnect() calls off() on the old socket, removing all its handlers, so no event from
        // the old connection reaches the listener afterwards.
        disconnect();
        IO.Options options = new IO.Options();
        // forceNew makes IO.socket build its own Manager instead of reusing one cached for the
        // same URL.
        options.forceNew = true;
        options.query = "token=" + token;
        // Once this many reconnect attempts fail, EVENT_RECONNECT_FAILED fires and
        // onReconnectFailed is called.
        options.reconnectionAttempts = Constants.reconnectNum;
        try {
            socket = IO.socket(url, options);
        } catch (Exception e) {
            listener.onConnectFailed();
            return;
        }
        // Registry handlers are attached before socket.connect() below, so none misses an early
        // event.
        for (Map.Entry<String, List<Emitter.Listener>> entry : listeners.entrySet()) {
            for (Emitter.Listener fn : entry.getValue()) {
                socket.on(entry.getKey(), fn);
            }
        }
        socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onConnectSuccess();
            }
        }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onConnectFailed();
            }
        }).on(Socket.EVENT_RECONNECTING, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onReconnecting();
            }
        }).on(Socket.EVENT_RECONNECT_FAILED, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onReconnectFailed();
            }
        });
        // Queued emits are replayed in the order they were queued, before connecting. The lock
        // held here keeps a concurrent emit() from landing between the replay and clear().
        for (Object[] e : pending) {
            // data is wrapped in a one-element array so it goes out as a single argument, the same
            // way emit() sends it.
            socket.emit((String) e[0], new Object[]{e[1]}, (Ack) e[2]);
        }
        pending.clear();
        // onConnect fires when the attempt starts, before socket.connect(); success or failure
        // comes later through the events registered above.
        listener.onConnect();
        socket.connect();
    }

    public synchronized void disconnect() {
        if (socket != null) {
            socket.off();
            socket.disconnect();
            socket = null;
        }
    }

    public boolean connected() {
        // Copied to a local so a concurrent disconnect() cannot null the field between the check
        // and the call.
        Socket current = socket;
        return current != null && current.connected();
    }

    /**
     * Adding the same listener twice registers it twice, both here and on the socket.
     */
    public synchronized void on(String event, Emitter.Listener fn) {
        List<Emitter.Listener> list = listeners.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(event, list);
        }
        list.add(fn);
        if (socket != null) {
            socket.on(event, fn);
        }
    }

    /**
     * Removes one occurrence from the registry; the event's list stays in the map even when it
     * becomes empty.
     */
    public synchronized void off(String event, Emitter.Listener fn) {
        List<Emitter.Listener> list = listeners.get(event);
        if (list != null) {
            list.remove(fn);
        }
        if (socket != null) {
            socket.off(event, fn);
        }
    }

    /**
     * Before connect() the event waits and goes out on the next connection, as socket.io buffers
     * what is emitted before it is connected.
     */
    public synchronized void emit(String event, Object data, Ack ack) {
        // Also after disconnect(), which sets socket to null, events are queued rather than
        // dropped.
        if (socket == null) {
            pending.add(new Object[]{event, data, ack});
            return;
        }
        socket.emit(event, new Object[]{data}, ack);
    }
}
