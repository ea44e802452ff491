/*
 * Runs a once-per-second session timer that reports overtime through CallbackManager when the
 * configured timeout passes while the face-ready flag in SdkFlags.CameraFlags is still false. The
 * timeout is 30 seconds when there is no configuration. startTimer2 begins counting, and
 * markFaceReady keeps the timeout from firing. reset clears both the count and the flag, and
 * stopTimer2 shuts the executor down so a later start builds a new one.
 */
package com.chuanglan.alivedetected.api;

import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.tools.LogTool;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 检测超时主要业务模块，用于检测用户操作过程中超时时间；主要是记录本次活体检测操作时间，如果
 * 本次操作时间超过了预设时间（未配置时为30秒），则停止计时并通知超时
 */
public class FaceStateTracker {
    /**
     * Seconds counted by the scheduled task; start, reset and stop all zero it.
     */
    private int elapsedSeconds;

    private ScheduledExecutorService executor;
    /**
     * Prevents a second counting task from being scheduled while one is active.
     */
    private boolean running;

    private static volatile FaceStateTracker instance;

    private FaceStateTracker() {

    }

    public static FaceStateTracker getInstance() {
        if (instance == null) {
            synchronized (FaceStateTracker.class) {
                if (instance == null) {
                    instance = new FaceStateTracker();
                }
            }
        }
        return instance;
    }

    public void startTimer2() {
        LogTool.d("TimeoutDetectApiModel", "startTimer()");
        // A repeat call during a session is ignored, so the count is not restarted.
        if (running) {
            return;
        }

        elapsedSeconds = 0;

        // stopTimer2 uses shutdownNow, so a new executor is needed for every session after the
        // first.
        if (executor == null || executor.isShutdown()) {
            executor = AsyncPool.newScheduleExecutor("TimeoutDetectTask");
        }
        UserConfigManager manager = UserConfigManager.getInstance();
        SdkConfiguration sdkConfiguration = manager.getConfiguration();
        final int timeoutSeconds = sdkConfiguration != null ? sdkConfiguration.getTimeout() : 30;

        executor.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The first run comes at once with count 0, so with a 30 s timeout the check
                // passes on the 31st run, about 30 s after start. It fires only if the face has
                // not been marked ready.
                if (elapsedSeconds++ >= timeoutSeconds
                        && !SdkFlags.CameraFlags.get()) {
                    // Stopping first ends the schedule, so overtime is reported once per session.
                    stopTimer2();
                    CallbackManager.notifyOverTime();
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
        running = true;
    }

    /**
     * 人脸已就绪：此后计时不再触发超时
     */
    public void markFaceReady() {
        SdkFlags.CameraFlags.set(true);
    }

    /**
     * 计时清零，清除人脸就绪标记
     */
    public void reset() {
        elapsedSeconds = 0;
        SdkFlags.CameraFlags.set(false);
    }

    public void stopTimer2() {
        LogTool.d("TimeoutDetectApiModel", "stopTimer()");
        if (executor != null) {
            executor.shutdownNow();
        }
        elapsedSeconds = 0;
        running = false;
    }


}
