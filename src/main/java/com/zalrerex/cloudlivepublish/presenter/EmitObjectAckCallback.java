/*
 * Receives the socket server's acknowledgement for a JSON-object emit. When a callback exists and
 * the ack carries at least one argument, it posts that first argument to the UI thread as a
 * success.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.common.utils.HandlerUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.socket.client.Ack;

@ModuleAnnotation("tfcloudlivesdk.jar")
class EmitObjectAckCallback implements Ack {
    final Callback callback;

    EmitObjectAckCallback(MemberCommendSendManager manager, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        if (callback == null) {
            return;
        }
        // An empty ack is dropped here, which guarantees the runnable finds an element at index 0.
        if (null == args || args.length == 0) {
            return;
        }

        HandlerUtils.runOnUiThread(new EmitObjectAckRunnable(this, args));
    }
}
