package com.chuanglan.alivedetected.recorder;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.interfaces.ErrorListener;
import com.chuanglan.alivedetected.utils.Nv21Rotator;
import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android 8.0 以下的录制器：把旋转后的 NV21 帧顺序写入文件，时长到后回调文件路径
 */
public class LegacyFrameRecorder extends TimedRecorder implements FrameRecorder {
    private final int width;
    private final int height;
    private final AtomicBoolean stopped = new AtomicBoolean(true);
    private ErrorListener listener2;
    private File outputFile;
    private OutputStream output;

    public LegacyFrameRecorder(int width, int height, ErrorListener listener) {
        super(listener);
        this.width = width;
        this.height = height;
        this.listener2 = listener;
    }

    @Override
    public void start(int durationSeconds) {
        try {
            outputFile = CameraHelper.getOutputMediaFile(AliveDetectorApplication.getContext(), CameraHelper.MEDIA_TYPE_VIDEO);
            if (outputFile == null) {
                outputFile = new File(AliveDetectorApplication.getContext().getFilesDir(), "alive_detected.yuv");
            }
            output = new FileOutputStream(outputFile);
        } catch (IOException e) {
            LogTool.e("LegacyFrameRecorder", "start() -> " + e);
            return;
        }
        stopped.set(false);
        SdkFlags.recordingStarted.set(true);
        startTimer(durationSeconds);
    }

    @Override
    public synchronized void encodeFrame(byte[] data) {
        if (stopped.get() || output == null) {
            return;
        }
        byte[] frame = Nv21Rotator.rotate90(data, width, height);
        if (frame == null) {
            return;
        }
        try {
            output.write(frame);
        } catch (IOException e) {
            LogTool.e("LegacyFrameRecorder", "encodeFrame() -> " + e);
        }
    }

    @Override
    public synchronized void stopRecording() {
        if (stopped.getAndSet(true)) {
            return;
        }
        stopTimer();
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            LogTool.e("LegacyFrameRecorder", "stopRecording() -> " + e);
        }
        output = null;
        if (listener2 != null && outputFile != null && outputFile.exists()) {
            listener2.onMessage(outputFile.getAbsolutePath());
        }
    }

    @Override
    public void stop2() {
        stopTimer();
        this.listener2 = null;
    }

    @Override
    public void deleteOutput() {
        if (outputFile != null && outputFile.exists()) {
            boolean deleted = outputFile.delete();
            LogTool.d("LegacyFrameRecorder", "deleteOutput() -> delete: " + deleted);
        }
    }
}
