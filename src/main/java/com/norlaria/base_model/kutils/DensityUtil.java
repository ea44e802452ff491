/*
 * Converts dp to pixels with the screen density, rounding to the nearest pixel.
 */
package com.norlaria.base_model.kutils;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 1.5 is 15.0, plus 0.5, truncated to 15.
        return (int) (dpValue * scale + 0.5f);
    }
}
