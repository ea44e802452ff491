/*
 * Runs the instance-mode precheck. It checks, in this order, that the application context exists,
 * an app id is set, camera and write-external-storage permissions are granted, and the network is
 * available. The first failed check picks the ErrorCode, and its int code and message go to
 * UserConfigManager's detect-failed notifier before false is returned.
 */
package com.chuanglan.alivedetected.check;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.utils.NetworkChecker;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.sdk.utils.PermissionUtils;

/**
 * 实例化的检测
 */
public class InstancePrecheck implements PrecheckStep {

    @Override
    public boolean verify() {
        ErrorCode error;
        Context context = AliveDetectorApplication.getContext();
        String appid = AliveDetectorApplication.getAppId();
        if (context == null) {
            error = ErrorCode.CONTEXT_IS_NULL;
        } else if (TextUtils.isEmpty(appid)) {
            error = ErrorCode.APP_ID_IS_NULL;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)) {
            error = ErrorCode.LACK_CAMERA_PERMISSION;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            error = ErrorCode.LACK_STORAGE_PERMISSION;
        } else if (NetworkChecker.isNetworkAvailable(context)) {
            return true;
        } else {
            error = ErrorCode.NETWORK_EXCEPTION;
        }
        // Only failures reach here; when every check passes, the method returns true at the
        // network check and notifies no one.
        UserConfigManager.getInstance().notifyDetectFailed(error.getCode(), error.getMessage());
        return false;
    }

}
