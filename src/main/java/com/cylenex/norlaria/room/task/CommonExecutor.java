/*
 * Process-wide singleton wrapping a fixed pool of three threads; tasks passed to execute run in
 * the background, at most three at once.
 */
package com.cylenex.norlaria.room.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务的线程池
 */
public class CommonExecutor {
    private static CommonExecutor instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized CommonExecutor getInstance() {
        if (instance == null) {
            instance = new CommonExecutor();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
