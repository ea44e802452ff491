/*
 * Converts between dp and px by the display density, rounding by adding 0.5 before the cast.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

/**
 * dp / px conversion by the screen density.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 10 dp gives 27.5 + 0.5, cast to 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
