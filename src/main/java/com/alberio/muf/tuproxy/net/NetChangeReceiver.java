/*
 * Forwards each received broadcast to the callback, passing the application context rather than
 * the receiver's own short-lived context.
 */
package com.alberio.muf.tuproxy.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetChangeReceiver extends BroadcastReceiver {

    private NetChangeCallback callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no callback is set are dropped.
        if (null != callback) {
            callback.onNetChanged(context.getApplicationContext());
        }
    }
}
