/*
 * A process-wide singleton that opens a camera and streams its NV21 preview frames to registered
 * listeners. open chooses the camera and sets its parameters, orientation and frame callback.
 * Preview starts once both a camera and a SurfaceHolder exist, so open and setSurfaceHolder may be
 * called in either order. Each failure to open, configure or start is logged and reported through
 * CallbackManager with the LACK_CAMERA_PERMISSION code and the preview-failure string. closeCamera
 * stops the preview and then releases the camera; the previewing flag records whether a preview is
 * running.
 */
package com.chuanglan.alivedetected.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.ICameraConfig;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.tools.LogTool;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 相机控制：打开前置摄像头，预览到绑定的 SurfaceHolder，把每帧 NV21 数据分发给监听者
 */
public class CameraController {

    private static final int PREFERRED_WIDTH = 640;
    private static final int PREFERRED_HEIGHT = 480;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile CameraController instance;

    /**
     * Copy-on-write, so listeners added from another thread never disturb a frame dispatch that is
     * iterating the list.
     */
    private final List<CameraFrameListener> frameListeners = new CopyOnWriteArrayList<>();

    private Camera camera;

    private SurfaceHolder surfaceHolder;

    /**
     * Stays null until open configures the camera; release does not reset it.
     */
    private Camera.Size previewSize;

    /**
     * Stops startPreview from starting twice; stopPreview and release clear it.
     */
    private boolean previewing;

    private CameraController() {
    }

    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController();
                }
            }
        }
        return instance;
    }

    /**
     * 相机帧回调
     */
    public interface CameraFrameListener {
        void onFrame(byte[] data);
    }

    public void addFrameListener(CameraFrameListener listener) {
        // Null and already-registered listeners are ignored, so each listener gets a frame only
        // once.
        if (listener != null && !frameListeners.contains(listener)) {
            frameListeners.add(listener);
        }
    }

    /**
     * 绑定预览界面；相机已打开时立即开始预览
     */
    public synchronized void setSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        // A null holder is only stored; preview starts when this call supplies the holder to an
        // already open camera.
        if (camera != null && holder != null) {
            startPreview();
        }
    }

    /**
     * 打开前置摄像头（没有前置时用第一个），失败时回调预览失败
     */
    public synchronized void open(Activity activity) {
        // A camera that is already open is kept, with its configuration unchanged.
        if (camera != null) {
            return;
        }
        int cameraId = findFrontCamera();
        try {
            // Camera.open(id) throws when the device is unavailable. The null check below covers
            // both that throw and a null return.
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            LogTool.e("CameraController", "open() -> " + e);
            camera = null;
        }
        if (camera == null) {
            String msg = AliveDetectorApplication.getContext().getString(R.string.sdk_alive_detect_preview_fail);
            CallbackManager.notifyError(String.valueOf(ErrorCode.LACK_CAMERA_PERMISSION.getCode()), msg);
            return;
        }
        try {
            SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
            ICameraConfig cameraConfig = configuration != null ? configuration.getCameraConfig() : null;
            // A caller-supplied ICameraConfig may set the parameters itself and return the size; a
            // null result falls back to the default setup.
            previewSize = cameraConfig != null ? cameraConfig.setCameraParameters(camera) : null;
            if (previewSize == null) {
                Camera.Parameters parameters = camera.getParameters();
                // No listed sizes gives null, and the camera then keeps its default preview size.
                previewSize = chooseSize(parameters.getSupportedPreviewSizes());
                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
                parameters.setPreviewFormat(ImageFormat.NV21);
                camera.setParameters(parameters);
                // Reads the size back from the camera, so previewSize holds what the device
                // actually applied.
                previewSize = camera.getParameters().getPreviewSize();
            }
            camera.setDisplayOrientation(displayOrientation(activity, cameraId));
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    for (CameraFrameListener listener : frameListeners) {
                        listener.onFrame(data);
                    }
                }
            });
        } catch (RuntimeException e) {
            LogTool.e("CameraController", "setup -> " + e);
            // A failure after opening releases the camera, so it is not left open half-configured.
            release();
            String msg = AliveDetectorApplication.getContext().getString(R.string.sdk_alive_detect_preview_fail);
            CallbackManager.notifyError(String.valueOf(ErrorCode.LACK_CAMERA_PERMISSION.getCode()), msg);
            return;
        }
        if (surfaceHolder != null) {
            startPreview();
        }
    }

    /**
     * Unsynchronized, but it is called only from the synchronized setSurfaceHolder and open. A
     * failed start leaves previewing false, so a later call can try again.
     */
    private void startPreview() {
        if (camera == null || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            LogTool.e("CameraController", "startPreview() -> " + e);
            String msg = AliveDetectorApplication.getContext().getString(R.string.sdk_alive_detect_preview_fail);
            CallbackManager.notifyError(String.valueOf(ErrorCode.LACK_CAMERA_PERMISSION.getCode()), msg);
        }
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                LogTool.e("CameraController", "stopPreview() -> " + e);
            }
        }
        // Cleared even when stopPreview threw, so a later startPreview is not blocked.
        previewing = false;
    }

    /**
     * 释放相机，不再分发帧
     */
    public synchronized void release() {
        if (camera != null) {
            try {
                // The callback is removed before release, so no frame reaches the listeners
                // afterwards; the listeners stay registered.
                camera.setPreviewCallback(null);
                camera.release();
            } catch (RuntimeException e) {
                LogTool.e("CameraController", "release() -> " + e);
            }
            camera = null;
        }
        previewing = false;
    }

    /**
     * 停止预览并释放相机
     */
    public void closeCamera() {
        // Each step takes the lock on its own, so stop and release do not run as one atomic step.
        stopPreview();
        release();
    }

    /**
     * Returns the first front-facing index; e.g. cameras [back, front] give 1. With no front
     * camera it returns 0, and with no camera at all it returns -1.
     */
    private int findFrontCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /**
     * 最接近 640x480 的预览尺寸
     */
    private Camera.Size chooseSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // bestDiff starts at MAX_VALUE, so the first size is always taken. On a tie the earlier
        // size wins.
        Camera.Size best = sizes.get(0);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Manhattan distance from 640x480; e.g. 720x480 scores 80 and 1280x720 scores 880.
            int diff = Math.abs(size.width - PREFERRED_WIDTH) + Math.abs(size.height - PREFERRED_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int displayOrientation(Activity activity, int cameraId) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (cameraId < 0) {
            // Without a camera id, the sensor is treated as mounted at 90 degrees.
            return (90 - degrees + 360) % 360;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头镜像
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: e.g. sensor 90 with display rotation 90 gives 0.
        return (info.orientation - degrees + 360) % 360;
    }
}
