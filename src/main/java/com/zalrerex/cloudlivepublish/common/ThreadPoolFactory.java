/*
 * Wraps one shared ThreadPoolExecutor that is built lazily. getThreadPool creates it with
 * double-checked locking on the volatile instance, and the task methods pass straight through to
 * the executor. destroy stops the executor and clears the instance, so the next getThreadPool
 * builds a new pool.
 */
package com.zalrerex.cloudlivepublish.common;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>线程池工厂类</p>
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class ThreadPoolFactory {
    private ThreadPoolExecutor executor;
    private static volatile ThreadPoolFactory instance;

    private ThreadPoolFactory(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        executor = createThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime);
    }

    /**
     * The queue is unbounded, so once the core threads are busy further tasks wait in it and the
     * pool does not grow toward the maximum. AbortPolicy therefore rejects tasks, with
     * RejectedExecutionException, only after shutdown. This method can also be used on its own,
     * apart from the singleton.
     */
    public static ThreadPoolExecutor createThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        BlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>();
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue,
                threadFactory, rejectedExecutionHandler);
    }

    public static ThreadPoolFactory getThreadPool() {
        if (instance == null) {
            synchronized (ThreadPoolFactory.class) {
                if (instance == null) {
                    // The constants below give 2 core threads, a maximum of 3 and a keep-alive of
                    // 3 ms.
                    instance = new ThreadPoolFactory(CoreSize, MaxThreadSize, KEEPALIVE);
                }
            }
        }
        return instance;
    }

    /**
     * 最大线程数
     */
    private final static int MaxThreadSize = 3;

    /**
     * 核心线程数
     */
    private final static int CoreSize = 2;


    /**
     * 线程闲置时的存活时间（毫秒）
     */
    private static final long KEEPALIVE = 3L;

    /**
     * shutdownNow interrupts running tasks and drops queued ones. The executor reference then
     * becomes null, so the other methods of this object cannot be used afterwards. instance is
     * cleared only if it still points here, which leaves a newer pool untouched.
     */
    public void destroy() {
        if (executor != null) {
            if (!isShutDown()) {
                executor.shutdownNow();
            }
        }
        executor = null;
        synchronized (ThreadPoolFactory.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }

    public boolean isShutDown() {
        return executor.isShutdown();
    }

    public boolean isTerminated() {
        return executor.isTerminated();
    }

    /**
     * Only tasks still waiting in the queue can be removed; running ones are unaffected.
     */
    public void removeTask(Runnable task) {
        executor.remove(task);
    }

    public void shutDown() {
        executor.shutdown();
    }

    public void shutDownNow() {
        executor.shutdownNow();
    }

    /**
     * Unlike executeTask, an exception thrown by the task is kept in the returned Future rather
     * than reaching the worker thread.
     */
    public Future<?> SubmitTask(Runnable task) {
        return executor.submit(task);
    }

}
