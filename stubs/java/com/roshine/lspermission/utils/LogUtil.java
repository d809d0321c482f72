// Stand-in for lspermission (com.roshine.lspermission.utils.LogUtil): writes an info line to logcat.
package com.roshine.lspermission.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void showI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
