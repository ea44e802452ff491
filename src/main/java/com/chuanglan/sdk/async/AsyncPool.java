/*
 * Central source of background threads. A lazily created shared pool runs AsyncCommand tasks, and
 * helper methods build separately owned single, fixed and scheduled executors that take threads
 * from NamedThreadFactory. An AsyncCommand runs on a worker thread, then posts complete, with the
 * elapsed time and the filled result pair, through MainHandler. Tasks that are rejected are logged
 * and dropped.
 */
package com.chuanglan.sdk.async;

import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步线程池
 *
 */
public class AsyncPool {
    private static final NamedThreadFactory threadFactory = new NamedThreadFactory("unified");
    private final static Object lock = new Object();
    /**
     * volatile, so the unlocked check in ensureExecutor sees a fully built pool.
     */
    private static volatile ThreadPoolExecutor executor;


    /**
     * Builds the pool on first use and again after a shutdown; the second check inside the lock
     * stops two racing threads from both building one.
     */
    private static void ensureExecutor() {
        if (executor == null || executor.isShutdown()) {
            synchronized (lock) {
                if (executor == null || executor.isShutdown()) {
                    // Threads beyond the 5 core ones start only once the 1000-slot queue is full;
                    // with 20 busy and 1000 queued, further tasks go to LogRejectedHandler. Idle
                    // threads, core ones included, end after 120 seconds.
                    executor = new ThreadPoolExecutor(5, 20, 120, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(1000), threadFactory, new LogRejectedHandler());
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
    }

    /**
     * The posted Runnable waits delayMillis on MainHandler and then submits command to the shared
     * pool; that same Runnable is returned.
     */
    public static Runnable newScheduleCommand(final AsyncCommand command, long delayMillis) {
        Runnable r = () -> newThreadCommand(command);
        MainHandler.postDelayed(r, delayMillis);
        return r;
    }

    public static ScheduledExecutorService newScheduleExecutor(String tag) {
        return newScheduleExecutor(tag, 1);
    }

    public static ScheduledExecutorService newScheduleExecutor(String tag, int poolSize) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize, new NamedThreadFactory(tag));
        executor.setMaximumPoolSize(poolSize);
        executor.setKeepAliveTime(120, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newSingleThreadExecutor(String tag) {
        return newSingleThreadExecutor(tag, new LogRejectedHandler());
    }

    public static ExecutorService newSingleThreadExecutor(String tag, long keepAliveTimeMillis) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1, 1,
                keepAliveTimeMillis, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(tag),
                new LogRejectedHandler());
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException unless the keep-alive is
        // above zero, so keepAliveTimeMillis must be positive; the same holds for
        // newThreadExecutor.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * With a keep-alive of 0 and no core timeout, the single thread stays alive until the executor
     * is shut down.
     */
    public static ExecutorService newSingleThreadExecutor(String tag, RejectedExecutionHandler rejectedHander) {
        return new ThreadPoolExecutor(
                1, 1,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(tag),
                rejectedHander);
    }

    public static void newThreadCommand(final AsyncCommand command) {
        ensureExecutor();
        executor.execute(command);
    }

    public static ExecutorService newThreadExecutor(String tag, int num, long keepAliveTimeMillis) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                num, num,
                keepAliveTimeMillis, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1000),
                new NamedThreadFactory(tag),
                new LogRejectedHandler());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 自定义线程创建，以及命名
     */
    static class NamedThreadFactory implements ThreadFactory {
        /**
         * poolNumber is static and advances for every thread from any factory, while threadNumber
         * counts per factory; e.g. the third thread overall, which is this factory's second,
         * tagged "unified", is named "CL-t-3-pt-2-unified".
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private static final ThreadGroup sdkGroup = new ThreadGroup("CL-SDK");
        private final String threadName;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        NamedThreadFactory(String tag) {
            threadName = tag;
        }

        @Override
        public Thread newThread(Runnable r) {
            ThreadGroup group = sdkGroup;
            Thread t = new Thread(group, r);
            t.setName("CL-t-" + poolNumber.getAndIncrement() + "-pt-" + threadNumber.getAndIncrement() + "-" + threadName);
            Log.d("AsyncPool", " create thread name : " + t.getName());
            return t;
        }

    }

    /**
     * 线程池拒绝策略
     */
    static class LogRejectedHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Only logs: the task is dropped and execute returns normally, so the submitter sees
            // no exception.
            LogTool.w("AsyncPool", "Task " + r.toString() + " rejected from " + executor.toString());
        }
    }

    public static abstract class AsyncCommand implements Runnable {
        private final String threadTag;

        public AsyncCommand() {
            this.threadTag = "";
        }

        public AsyncCommand(String tag) {
            this.threadTag = tag;
        }

        public abstract void command(KVPair<Integer, String> statusResultPair);

        public void complete(long timeUse, KVPair<Integer, String> statusResultPair) {
        }

        /**
         * Replaces the text after the last '-' with threadTag, so "CL-t-3-pt-2-unified" with tag
         * "io" becomes "CL-t-3-pt-2-io", and reuse of a thread does not grow its name. An empty
         * tag leaves the name as is.
         */
        private void renameThread() {
            if (TextUtils.isEmpty(threadTag)) return;
            try {
                String currentName = Thread.currentThread().getName();
                int threadIndex = currentName.lastIndexOf("-");
                if (threadIndex != -1) {
                    currentName = currentName.substring(0, threadIndex);
                }
                Thread.currentThread().setName(currentName + "-" + threadTag);
            } catch (Throwable e) {
                Thread.currentThread().setName("CL-" + threadTag);
            }
        }

        //重写run 执行之前进行线程的重命名
        @Override
        public void run() {
            // The elapsed time covers the rename and command. If command throws, run exits before
            // complete is posted.
            long current = System.currentTimeMillis();
            renameThread();
            KVPair<Integer, String> resultPair = new KVPair<>();
            command(resultPair);
            final long useTime = System.currentTimeMillis() - current;
            LogTool.d("AsyncPool", Thread.currentThread().getName() + " === use time " + useTime + " millis ");
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    complete(useTime, resultPair);
                }
            });
        }
    }
}
