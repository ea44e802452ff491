package com.norlaria.base_model.kutils;

import android.content.res.Resources;

public class BubbleUtils {

    /** sp to pixels with the system font scale, rounded. */
    public static int sp2px(int spValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
