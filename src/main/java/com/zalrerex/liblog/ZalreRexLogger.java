package com.zalrerex.liblog;

import android.util.Log;

import com.zalrerex.liblog.logger.strategy.LogStrategy;
import com.zalrerex.liblog.logger.strategy.LogcatLogStrategy;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Formats a message with String.format and writes it through the Logcat strategy.
 */
@ModuleAnnotation("libcommon.jar")
public class ZalreRexLogger {
    private static final String TAG = "ZalreRex";
    private static final LogStrategy strategy = new LogcatLogStrategy();

    public static void i(String format, Object... args) {
        strategy.log(Log.INFO, TAG, args.length == 0 ? format : String.format(format, args));
    }
}
