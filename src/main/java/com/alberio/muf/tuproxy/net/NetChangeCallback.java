/*
 * Abstract hook that is handed a Context when a network change is reported.
 */
package com.alberio.muf.tuproxy.net;

import android.content.Context;

public abstract class NetChangeCallback {
    protected abstract void onNetChanged(Context context);
}
