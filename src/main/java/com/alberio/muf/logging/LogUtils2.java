/*
 * Writes debug lines to the Android log under the fixed tag "MUF".
 */
package com.alberio.muf.logging;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("QuicSdk-release")
public class LogUtils2 {
    public static void logDebug(String msg) {
        Log.d("MUF", msg);
    }
}
