package com.qualatix.yqd_shoppingmall.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Posts to a looper without the handler holding its owner: the Handler.Callback, when given, is
 * kept through a weak reference, so a pending message never keeps a screen alive.
 */
public class WeakHandler {

    private final Handler mHandler;

    public WeakHandler(Looper looper) {
        mHandler = new Handler(looper);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        mHandler = new Handler(looper, new Handler.Callback() {
            @Override
            public boolean handleMessage(android.os.Message msg) {
                Handler.Callback cb = ref.get();
                return cb != null && cb.handleMessage(msg);
            }
        });
    }

    public final boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }
}
