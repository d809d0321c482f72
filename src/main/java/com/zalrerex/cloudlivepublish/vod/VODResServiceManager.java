/*
 * Static entry point for reaching VODResService from anywhere in the app. bindService binds with
 * auto-create and wraps the caller's ServiceConnection in an InnerServiceConnection. That wrapper
 * stores the service's ServiceStub in a static field when connected and clears it on disconnect.
 * upload and pauseAll reach the service's VODResManager through that stub, so they do nothing
 * until a connection completes, or after a disconnect or service destroy.
 */
package com.zalrerex.cloudlivepublish.vod;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalrerex.cloudlivepublish.presenter.VODResManager;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class VODResServiceManager {
    /**
     * Holds the most recent connection; each bindService call overwrites it, even when the bind
     * fails.
     */
    private static InnerServiceConnection connection;
    /**
     * Connections of successful binds, keyed by the context's string form.
     */
    private static WeakHashMap<String, InnerServiceConnection> connectionsByContext = new WeakHashMap<>();
    /**
     * Shared by all bindings; it is non-null only between a connect callback and a disconnect
     * callback.
     */
    private static VODResService.ServiceStub serviceStub;

    public static boolean bindService(Context context, ServiceConnection callback) {
        Intent intent = new Intent(context, VODResService.class);
        connection = new InnerServiceConnection(callback);
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connectionsByContext.put(context.toString(), connection);
            return true;
        }
        return false;
    }

    private static VODResManager getResManager() {
        return serviceStub == null ? null : serviceStub.getResManager();
    }

    /**
     * Starts uploading the course's recorded resources; does nothing while the service is not
     * bound or has no record of the course.
     */
    public static void upload(String courseId) {
        VODResManager manager = getResManager();
        if (manager != null) {
            manager.upload(courseId);
        }
    }

    /**
     * Pauses every upload, e.g. so a live gets the bandwidth.
     */
    public static void pauseAll() {
        VODResManager manager = getResManager();
        if (manager != null) {
            manager.pauseAll();
        }
    }

    static class InnerServiceConnection implements ServiceConnection {
        private WeakReference<ServiceConnection> connectionRef;

        /**
         * A null callback leaves the reference null, and the methods below then only update the
         * stub.
         */
        public InnerServiceConnection(ServiceConnection connection) {
            if (connection != null) {
                connectionRef = new WeakReference<ServiceConnection>(connection);
            }
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast holds because VODResService.onBind returns its ServiceStub and the binding
            // is in-process. The stub is stored before the callback so that the callback can
            // already call upload.
            serviceStub = (VODResService.ServiceStub) iBinder;
            ServiceConnection connection = connectionRef == null ? null : connectionRef.get();
            if (connection != null) {
                connection.onServiceConnected(componentName, iBinder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ServiceConnection connection = connectionRef == null ? null : connectionRef.get();
            if (connection != null) {
                connection.onServiceDisconnected(componentName);
            }
            // Cleared only after forwarding, so the client's disconnect handler can still reach
            // the manager through the stub.
            serviceStub = null;
        }
    }
}
