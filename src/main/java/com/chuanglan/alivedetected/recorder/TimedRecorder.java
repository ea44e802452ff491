/*
 * A per-second recording clock. startTimer reports elapsed seconds to an ErrorListener and calls
 * the subclass's stopRecording once the duration is reached; stopTimer shuts the schedule down.
 */
package com.chuanglan.alivedetected.recorder;

import com.chuanglan.alivedetected.interfaces.ErrorListener;
import com.chuanglan.sdk.async.AsyncPool;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TimedRecorder {
    private ScheduledExecutorService executor;
    private int elapsedSeconds;
    private ErrorListener listener;

    public TimedRecorder(ErrorListener listener) {
        this.listener = listener;
    }

    /* 每秒回调已录制秒数，到达时长后停止录制 */
    protected void startTimer(final int timeoutSeconds) {
        elapsedSeconds = 0;

        // stopTimer shuts the executor down, so a restart needs a new one.
        if (executor == null || executor.isShutdown()) {
            executor = AsyncPool.newScheduleExecutor("MediaRecorderTask");
        }
        executor.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                final int curSeconds = elapsedSeconds++;
                if (listener != null) {
                    listener.onCode(curSeconds);
                }
                if (curSeconds >= timeoutSeconds) {
                    stopRecording();
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    public abstract void stopRecording();

    protected void stopTimer() {
        if (executor != null) {
            // shutdown, unlike shutdownNow, lets a tick that is already running finish.
            executor.shutdown();
        }
        elapsedSeconds = 0;
    }


}
