/*
 * Runs the same ordered checks as InstancePrecheck: context present, non-empty app id, camera
 * permission, write-external-storage permission, then network availability. It differs only in how
 * a failure is reported: the first failing check's ErrorCode goes to the static
 * CallbackManager.notifyError. It returns true only when every check passes, and in that case it
 * reports nothing.
 */
package com.chuanglan.alivedetected.check;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.utils.NetworkChecker;
import com.chuanglan.alivedetected.manager.CallbackManager;
import com.chuanglan.sdk.utils.PermissionUtils;

public class StaticPrecheck implements PrecheckStep {
    @Override
    public boolean verify() {
        ErrorCode error;
        Context context = AliveDetectorApplication.getContext();
        String appId = AliveDetectorApplication.getAppId();
        if (context == null) {
            error = ErrorCode.CONTEXT_IS_NULL;
        } else if (TextUtils.isEmpty(appId)) {
            error = ErrorCode.APP_ID_IS_NULL;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)) {
            error = ErrorCode.LACK_CAMERA_PERMISSION;
        } else if (!PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            error = ErrorCode.LACK_STORAGE_PERMISSION;
        } else // 网络检查
            if (NetworkChecker.isNetworkAvailable(context)) {
                return true;
            } else {
                error = ErrorCode.NETWORK_EXCEPTION;
            }
        // The int code is sent in its decimal string form here, e.g. a code of 5 becomes "5".
        CallbackManager.notifyError(String.valueOf(error.getCode()), error.getMessage());
        return false;
    }
}
