/*
 * Static debug, error and info methods that forward to android.util.Log.
 */
package com.zalrerex.common.utils;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Logcat wrapper; the one-argument forms use the tag "CloudLive".
 */
@ModuleAnnotation("libcommon.jar")
public class LogUtils {
    private static final String TAG = "CloudLive";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so logging a null value does
        // not throw.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
