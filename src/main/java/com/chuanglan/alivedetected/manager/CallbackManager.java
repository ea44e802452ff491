package com.chuanglan.alivedetected.manager;

import com.chuanglan.alivedetected.api.FaceStateTracker;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.sdk.async.MainHandler;
import com.chuanglan.sdk.tools.LogTool;

import java.util.List;

/**
 * Static bridge from the detection pipeline to the app's IAliveDetectedListener. Each notify
 * method looks up the listener in UserConfigManager at call time and, if one is set, hands the
 * callback to MainHandler.post instead of calling it directly. Because the listener is captured in
 * a local first, a queued callback still reaches that listener even if clearAliveListener runs
 * before it executes. Error, timeout and start-detect notices close the camera on the calling
 * thread before posting.
 */
public class CallbackManager {

    /**
     * Instances carry no state; every method is static.
     */
    public CallbackManager() {
    }

    public static void notifyDetectComplete() {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        // With no listener registered, the event is dropped silently.
        if (null != listener) {
            MainHandler.post(listener::onDetectComplete);
        }
    }

    public static void notifyActionChanged(int actionType) {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(() -> {
                listener.onActionChanged(actionType);
            });
        }
    }

    public static void notifyStateTipChanged(String stateTip) {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(() -> {
                listener.onStateTipChanged(stateTip);
            });
        }
    }

    public static void notifyError(String errCode, String errMsg) {
        // The error is logged before anything else, so it is recorded even when no listener is
        // set.
        LogTool.e("CallbackManager", "errCode: " + errCode + "," + "errMsg: " + errMsg);
        // 主动关闭相机
        CameraController.getInstance().closeCamera();
        // The camera shutdown above runs before and independently of the listener lookup, so it
        // happens even when no listener is registered.
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(() -> {
                listener.onError(errCode, errMsg);
            });
        }
    }

    public static void notifyActionsReceived(List<OnlineAliveBean> actions) {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(() -> {
                // The list reference itself is passed on with no copy, so later changes by the
                // sender are visible to the listener.
                listener.onReceivedActions(actions);
            });
        }
    }

    public static void notifyFaceStateChanged(boolean isExist) {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(() -> {
                listener.onFaceStateChanged(isExist);
            });
        }
    }

    public static void notifyFaceReady() {
        // Face-ready state is recorded in FaceStateTracker first, whether or not any listener is
        // registered.
        FaceStateTracker.getInstance().markFaceReady();
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(listener::onFaceReady);
        }
    }

    public static void notifyOverTime() {
        // 主动关闭相机
        CameraController.getInstance().closeCamera();
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        // onOverTime is queued only after the camera close above, which runs even without a
        // listener.
        if (null != listener) {
            MainHandler.post(listener::onOverTime);
        }
    }

    public static void notifyReady() {
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(listener::onReady);
        }
    }

    public static void notifyStartDetect() {
        // 主动关闭相机
        CameraController.getInstance().closeCamera();
        // Unlike notifyReady, starting detection closes the camera first.
        IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveListener();
        if (null != listener) {
            MainHandler.post(listener::onStartDetect);
        }
    }

}
