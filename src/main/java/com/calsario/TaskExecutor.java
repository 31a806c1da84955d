/*
 * Lazily created singleton that owns a static two-thread pool; reset drops the instance so the
 * next getInstance builds both again.
 */
package com.calsario;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private Integer retryCount = 3;

    private int timeout = 5000;

    // 单例
    private static TaskExecutor instance;

    // 线程池
    private static ExecutorService executor;

    /**
     * Creating the instance and the pool together under the class lock keeps them paired.
     */
    private synchronized static void initInstance() {
        instance = new TaskExecutor();
        executor = Executors.newFixedThreadPool(2);
    }

    public static TaskExecutor getInstance() {
        if (instance == null) initInstance();
        return instance;
    }

    /**
     * Only the instance is cleared; the executor field keeps its pool until initInstance replaces
     * it.
     */
    public static void reset() {
        instance = null;
    }
}
