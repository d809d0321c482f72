package com.alberio.muf;

import android.util.Log;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Logger of one kit: every line is tagged with the kit's name.
 */
@ModuleAnnotation("QuicSdk-release")
public class MUFLog {
    private final String tag;

    public MUFLog(String tag) {
        this.tag = tag;
    }

    public void logDebug(String msg) {
        Log.d(tag, msg);
    }
}
