/*
 * Writes each message to Android Logcat at the caller's priority, substituting a fixed tag when
 * none is given, so every logged line carries a non-null tag.
 */
package com.zalrerex.liblog.logger.strategy;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zalrerex.liblog.logger.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Android Logcat logging strategy
 */
@ModuleAnnotation("libcommon.jar")
public class LogcatLogStrategy implements LogStrategy {

    /**
     * Tag written whenever the caller passes null.
     */
    static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        Utils.checkNotNull(message);

        // 这里用NO_TAG代替默认的null值
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        Log.println(priority, tag, message);
    }
}
