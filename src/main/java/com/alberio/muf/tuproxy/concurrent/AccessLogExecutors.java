package com.alberio.muf.tuproxy.concurrent;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One thread, so access-log lines are handled in the order the proxy reports them.
 */
@ModuleAnnotation("QuicSdk-release")
public class AccessLogExecutors {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
