package com.zalrerex.liblog.logger.strategy;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Where a log line goes: Logcat or the log server.
 */
@ModuleAnnotation("libcommon.jar")
public interface LogStrategy {
    void log(int priority, String tag, String message);
}
