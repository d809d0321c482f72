/*
 * Runs on the UI thread and hands the first object-emit acknowledgement argument to the owning ack
 * callback's listener as success.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
class EmitObjectAckRunnable implements Runnable {
    private EmitObjectAckCallback parent;
    private Object[] objects;

    EmitObjectAckRunnable(EmitObjectAckCallback target, Object[] data) {
        this.parent = target;
        this.objects = data;
    }

    @Override
    public void run() {
        // Further ack arguments are ignored; only index 0 is delivered.
        parent.callback.onSuccess(objects[0]);
    }
}
