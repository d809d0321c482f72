package com.qualatix.yqd_shoppingmall.utils;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Debug log that can be switched off in one place.
 */
@ModuleAnnotation("APP")
public class LogUtils {

    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
