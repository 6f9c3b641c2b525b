/*
 * A single instance, created eagerly, holds a cached pool that reuses idle threads and starts new
 * ones as needed. execute hands each runnable to the pool and returns at once.
 */
package com.yang.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for work off the main thread.
 */
public class ThreadPoolUtil {

    private static final ThreadPoolUtil INSTANCE = new ThreadPoolUtil();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static ThreadPoolUtil getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
