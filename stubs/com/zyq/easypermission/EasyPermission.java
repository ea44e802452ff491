// Stand-in for EasyPermission (com.zyq.easypermission): checks and asks through the Android permission API; answers come back through EasyPermissionHelper.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {

    private int requestCode;
    private String[] permissions = new String[0];
    private EasyPermissionResult result;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public boolean hasPermission(String... permissions) {
        EasyPermissionHelper helper = EasyPermissionHelper.getInstance();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(helper.context(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when one of them was refused with "don't ask again" (and is not granted since). */
    public boolean hasBeanDismissAsk(String... permissions) {
        EasyPermissionHelper helper = EasyPermissionHelper.getInstance();
        for (String permission : permissions) {
            if (helper.isDismissAsk(permission) && !hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    /** Answers at once when all are granted; otherwise asks from the current activity. */
    public void requestPermission() {
        if (hasPermission(permissions)) {
            if (result != null) result.onPermissionsAccess(requestCode);
            return;
        }
        EasyPermissionHelper helper = EasyPermissionHelper.getInstance();
        Activity activity = helper.topActivity();
        if (activity == null) return;
        helper.addPending(requestCode, this);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    void deliver(int code, List<String> denied, List<String> dismissAsk) {
        if (result == null) return;
        if (denied.isEmpty()) {
            result.onPermissionsAccess(code);
            return;
        }
        result.onPermissionsDismiss(code, new ArrayList<>(denied));
        if (!dismissAsk.isEmpty()) {
            result.onDismissAsk(code, new ArrayList<>(dismissAsk));
        }
    }
}
