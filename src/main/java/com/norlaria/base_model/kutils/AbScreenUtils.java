/*
 * Static screen helpers: the screen height read from the default display, dp-to-pixel conversion
 * handed to DensityUtil, and a short toast.
 */
package com.norlaria.base_model.kutils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * It has only static methods and keeps no state.
 */
public class AbScreenUtils {

    /**
     * Screen height in pixels; with includeNavigationBar the full display, otherwise the part apps
     * draw in.
     */
    public static int getScreenHeight(Context context, boolean includeNavigationBar) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (includeNavigationBar) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // heightPixels follows the current orientation, so in landscape it returns the shorter
        // side of the screen.
        return dm.heightPixels;
    }

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    public static void showToast(Context context, String msg) {
        // Showing the toast through the application context means it works with any Context passed
        // in and keeps no reference to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
