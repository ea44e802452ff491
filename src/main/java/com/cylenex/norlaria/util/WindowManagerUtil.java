/*
 * Reads the activity's default display metrics into a fresh DisplayMetrics on every call and
 * returns their height or width in pixels.
 */
package com.cylenex.norlaria.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕的宽高（像素）
 */
public class WindowManagerUtil {

    public static int getActivityScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int getActivityScreenWidthPixels(Activity activity) {
        return metrics(activity).widthPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
