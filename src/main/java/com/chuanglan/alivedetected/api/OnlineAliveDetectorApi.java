/*
 * Public entry point for online liveness detection. Callers bind a SurfaceHolder for the camera
 * preview, may set a video-record listener, and then call start, which passes the configuration
 * and listener to the implementation from ApiFactory. Both tryAgain overloads tear down the
 * current attempt by clearing the SDK flags, stopping and releasing the camera, and resetting the
 * face-state tracker.
 */
package com.chuanglan.alivedetected.api;

import android.view.SurfaceHolder;

import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.common.SdkFlags;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.factory.ApiFactory;
import com.chuanglan.alivedetected.manager.UserConfigManager;

public class OnlineAliveDetectorApi {

    private static volatile OnlineAliveDetectorApi INSTANCE;

    private OnlineAliveDetectorApi() {}

    public static OnlineAliveDetectorApi getInstance() {
        if(INSTANCE == null) {
            synchronized (OnlineAliveDetectorApi.class) {
                if(INSTANCE == null) {
                    INSTANCE = new OnlineAliveDetectorApi();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Shared teardown for both tryAgain overloads; the preview is stopped before the camera is
     * released.
     */
    private void onceAgain() {
        SdkFlags.reset();
        CameraController.getInstance().stopPreview();
        CameraController.getInstance().release();
        FaceStateTracker.getInstance().reset();
        FaceStateTracker.getInstance().stopTimer2();
    }

    /**
     *
     * 绑定SurfaceHolder
     *
     * @param surfaceHolder 显示摄像头视图的SurfaceHolder
     */
    public void bindSurfaceHolder(SurfaceHolder surfaceHolder) {
        CameraController.getInstance().setSurfaceHolder(surfaceHolder);
    }

    /**
     *
     * 设置录像回调
     *
     * @param listener 录像完成监听
     */
    public void setIVideoRecordListener(IVideoRecordListener listener) {
        UserConfigManager.getInstance().setVideoRecordListener(listener);
    }

    /**
     *
     * 开始活体检测
     *
     * @param sdkConfiguration sdk配置
     * @param listener  活体检测结果监听
     */
    public void start(SdkConfiguration sdkConfiguration , IAliveDetectedListener listener) {
        ApiFactory.createAliveApi().startDetect(sdkConfiguration , listener);
    }

    /**
     * 重试
     */
    @Deprecated
    public void tryAgain() {
        onceAgain();
    }

    /**
     *
     * 重试
     *
     * @param authToken sdkConfig.setAuthToken2()方法设置的
     */
    public void tryAgain(String authToken) {
        onceAgain();
        try {
            // Only an existing configuration is updated; with none saved the token is dropped, and
            // any exception is printed rather than thrown.
            SdkConfiguration sdkConfiguration = UserConfigManager.getInstance().getConfiguration();
            if(sdkConfiguration != null) {
                sdkConfiguration.setAuthToken2(authToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
