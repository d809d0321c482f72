/*
 * Sends error messages and their throwables to the Android log under one fixed tag, so they can be
 * filtered together.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Function;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LogFunction {

    private static final String TAG = "MusicSynthesis";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
