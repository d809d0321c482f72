/*
 * Lazily creates one process-wide instance that owns a fixed pool of three threads. Tasks passed
 * to addFixedTask wait in a queue until a thread is free, so at most three run at once.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.Tool.Common;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool of background threads for the audio work.
 */
@ModuleAnnotation("APP")
public class CommonThreadPool {

    private static CommonThreadPool threadPool;
    private final ExecutorService fixedPool = Executors.newFixedThreadPool(3);

    /**
     * Synchronized so that two first callers cannot each build an instance with its own pool.
     */
    public static synchronized CommonThreadPool getThreadPool() {
        if (threadPool == null) {
            threadPool = new CommonThreadPool();
        }
        return threadPool;
    }

    public void addFixedTask(Runnable task) {
        fixedPool.execute(task);
    }
}
