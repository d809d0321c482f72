package com.zalrerex.common.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs tasks in the order they were added. release() stops it; the
 * next getInstance() starts a new one.
 */
@ModuleAnnotation("libcommon.jar")
public class SingleThreadPool {
    private static SingleThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized SingleThreadPool getInstance() {
        if (instance == null) {
            instance = new SingleThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }

    public void release() {
        synchronized (SingleThreadPool.class) {
            executor.shutdownNow();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
