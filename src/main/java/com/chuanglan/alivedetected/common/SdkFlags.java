package com.chuanglan.alivedetected.common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 活体检测流程的全局状态标识
 */
public class SdkFlags {

    /**
     * 图片活体检测已通过
     */
    public static final AtomicBoolean picDetectSuccess = new AtomicBoolean(false);

    /**
     * 图片活体检测请求进行中
     */
    public static final AtomicBoolean picDetecting = new AtomicBoolean(false);

    /**
     * 视频录制中；recording、videoRecording、recordingStarted 是同一个标识：
     * 录制器开始时置位，帧转给录制器，录制完成时清除
     */
    public static final AtomicBoolean recording = new AtomicBoolean(false);
    public static final AtomicBoolean videoRecording = recording;
    public static final AtomicBoolean recordingStarted = recording;

    /**
     * 视频上传中
     */
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * 随机动作请求中
     */
    public static final AtomicBoolean randomActionRequesting = new AtomicBoolean(false);

    /**
     * 人脸已就绪（FaceStateTracker 标记），此后不再计超时
     */
    public static final AtomicBoolean CameraFlags = new AtomicBoolean(false);

    /**
     * 已完成的动作数
     */
    public static final AtomicInteger completedActions = new AtomicInteger(0);

    /**
     * 恢复默认状态
     */
    public static void reset() {
        picDetectSuccess.set(false);
        picDetecting.set(false);
        recording.set(false);
        uploading.set(false);
        randomActionRequesting.set(false);
        CameraFlags.set(false);
        completedActions.set(0);
    }
}
