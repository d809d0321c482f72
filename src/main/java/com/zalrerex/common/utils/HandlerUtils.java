/*
 * Holds one Handler on the main looper and runs work on the UI thread.
 */
package com.zalrerex.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libcommon.jar")
public class HandlerUtils {
    /**
     * Bound to the main looper whatever thread loads the class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns; from other threads it runs
        // later, so the caller cannot count on it being done.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
