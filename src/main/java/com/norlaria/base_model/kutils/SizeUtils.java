/*
 * Delegates to DensityUtil, so both give the same rounded result.
 */
package com.norlaria.base_model.kutils;

import android.content.Context;

public class SizeUtils {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
