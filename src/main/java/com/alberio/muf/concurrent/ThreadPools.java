/*
 * Keeps one process-wide pool of four threads, and every caller of getExecutor shares it.
 */
package com.alberio.muf.concurrent;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool that runs the SDK's network requests.
 */
@ModuleAnnotation("QuicSdk-release")
public class ThreadPools {
    /**
     * At most four tasks run at once; further tasks wait in the pool's unbounded queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
