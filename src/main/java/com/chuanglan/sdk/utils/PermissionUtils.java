/*
 * Checks through PackageManager whether the calling package holds given permissions, and logs each
 * result in debug builds.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.chuanglan.sdk.tools.LogTool;

/**
 * 此类描述的是：PermissionUtils
 *
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context,
                                          String permission) {
        boolean result = false;
        if (context == null) {
            // A null context counts as granted, so checkPermissionList logs such permissions as
            // present.
            return true;
        }
        PackageManager pm = context.getPackageManager();
        if (pm.checkPermission(permission, context
                .getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            result = true;
        }
        return result;
    }

    public static void checkPermissionList(Context context, String[] list) {
        // Results are only logged under CHECKPERMISSION_LOGTAG; nothing is returned to the caller.
        for (String aList : list) {
            if (checkPermission(context, aList)) {
                LogTool.d("CHECKPERMISSION_LOGTAG", "permission success:", aList);
            } else {
                LogTool.d("CHECKPERMISSION_LOGTAG", "permission lacks:",  aList);
            }
        }
    }
}
