/*
 * Runs on the UI thread and passes the first string-emit acknowledgement argument to the ack
 * callback's listener as success.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
class EmitStringAckRunnable implements Runnable {
    private Object[] objects;
    private EmitStringAckCallback parent;

    EmitStringAckRunnable(EmitStringAckCallback target, Object[] data) {
        this.parent = target;
        this.objects = data;
    }

    @Override
    public void run() {
        // The ack callback posts this only for non-empty arrays, so index 0 exists.
        parent.callback.onSuccess(objects[0]);
    }
}
