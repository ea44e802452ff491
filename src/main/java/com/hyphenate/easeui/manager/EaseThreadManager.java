/*
 * Lazy singleton that holds one background worker and a Handler on the main looper.
 */
package com.hyphenate.easeui.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a background thread or on the main thread.
 */
public class EaseThreadManager {

    private static volatile EaseThreadManager instance;
    /**
     * A single thread, so background tasks run one at a time in the order they were submitted.
     */
    private final ExecutorService ioThread = Executors.newSingleThreadExecutor();
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public static EaseThreadManager getInstance() {
        // Double-checked locking; volatile on instance makes the fully built object visible to
        // other threads.
        if (instance == null) {
            synchronized (EaseThreadManager.class) {
                if (instance == null) {
                    instance = new EaseThreadManager();
                }
            }
        }
        return instance;
    }

    public void runOnIOThread(Runnable runnable) {
        ioThread.execute(runnable);
    }

    /** Runs at once when already on the main thread. */
    public void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs before this method returns; from any other thread it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainThreadHandler.post(runnable);
        }
    }
}
