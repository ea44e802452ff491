/*
 * Reads the screen size from the activity's display metrics and answers OAID requests through the
 * listener.
 */
package com.cylenex.norlaria.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * 设备信息：屏幕尺寸、OAID
 */
public class DeviceUtil {

    /**
     * 屏幕宽高（像素）
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 is the height, both in pixels for the current
        // orientation.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * 取 OAID。这个版本没有带移动安全联盟的 OAID SDK，所以回调的是 null（设备不支持）。
     */
    public static void getOAIDAsDeviceId(Context context, IIdentifierListener listener) {
        // The listener is called at once on the caller's thread.
        listener.onSupport(null);
    }
}
