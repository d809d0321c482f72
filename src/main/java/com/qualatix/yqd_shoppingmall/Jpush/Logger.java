/*
 * Sends error lines to the Android log, but only while enable is true.
 */
package com.qualatix.yqd_shoppingmall.Jpush;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Log wrapper; enable switches all output off.
 */
@ModuleAnnotation("APP")
public class Logger {

    /**
     * Any caller can change this flag, and false silences every Logger.e call.
     */
    public static boolean enable = true;

    public static void e(String tag, String msg) {
        if (enable) {
            // A null msg is logged as the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
