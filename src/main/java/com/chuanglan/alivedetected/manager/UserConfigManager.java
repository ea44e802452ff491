/*
 * Process-wide holder of the current liveness configuration and of the listeners for liveness,
 * video recording and detection results. The instance is created lazily with double-checked
 * locking, while the fields themselves are plain and unsynchronized. Detection results are
 * delivered synchronously on the caller's thread. The detection listener is dropped after a
 * failure or a resetting success, so each request needs a fresh setDetectedListener call.
 */
package com.chuanglan.alivedetected.manager;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.entity.SessionInfo;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.ResultConverter;
import com.chuanglan.alivedetected.interfaces.converter.SdkConfigConverter;
import com.chuanglan.sdk.tools.LogTool;

public class UserConfigManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static UserConfigManager instance; //声明成 volatile
    private IAliveDetectedListener aliveListener;
    private SdkConfiguration configuration;
    private IVideoRecordListener videoRecordListener;

    private IDetectedListener detectedListener;

    private UserConfigManager() {
    }

    public static UserConfigManager getInstance() {
        if (instance == null) {
            synchronized (UserConfigManager.class) {
                if (instance == null) {
                    instance = new UserConfigManager();
                }
            }
        }
        return instance;
    }

    public SdkConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setAliveListener(IAliveDetectedListener listener) {
        aliveListener = listener;
    }

    public void setDetectedListener(IDetectedListener listener) {
        // A null listener is logged but still stored, which clears any previous listener.
        if (listener == null) {
            LogTool.e("UserConfigManager", "mIdCardDetectedListener is null, please set IDetectedListener before call IdCardApi!");
        }
        detectedListener = listener;
    }

    public void setVideoRecordListener(IVideoRecordListener listener) {
        videoRecordListener = listener;
    }

    /**
     * 回调并清空监听器
     */
    public void notifySuccessAndReset(String data) {
        notifySuccess(data, true);
    }

    public void notifySuccess(String data, boolean isReset) {
        // Reading the field into a local keeps one consistent listener for both the null check and
        // the call.
        IDetectedListener listener = detectedListener;
        if (null != listener) {
            listener.onSuccess(data);
        }
        // When isReset is false, the listener stays set and later successes reach it too.
        if (isReset) {
            clearDetectedListener();
        }
    }

    public void notifyDetectFailed(int code, String msg) {
        IDetectedListener listener = detectedListener;
        if (null != listener) {
            listener.onFailed(code, msg);
        }
        // A failure always clears the listener, unlike notifySuccess with isReset false.
        clearDetectedListener();
    }

    private void clearDetectedListener() {
        if (null != detectedListener) {
            detectedListener = null;
        }
    }

    public IAliveDetectedListener getAliveListener() {
        return aliveListener;
    }

    public SessionInfo buildAliveConfig() {
        // A new converter and SessionInfo are made on every call. With no configuration set, the
        // result is an empty SessionInfo.
        ResultConverter<SdkConfiguration, SessionInfo> sdkParamsConverter = new SdkConfigConverter();
        return sdkParamsConverter.convert(configuration);
    }

    public IVideoRecordListener getVideoRecordListener() {
        return videoRecordListener;
    }

    public void clearAliveListener() {
        aliveListener = null;
    }
}
