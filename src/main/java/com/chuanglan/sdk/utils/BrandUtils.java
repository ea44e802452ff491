/*
 * Maps the device's Build.BRAND value to an integer code: detectBrand picks an enum constant by
 * case-insensitive string comparison, brandToCode turns that constant into 0, 1 or -1, and
 * getBrandCode chains the two so callers only ever see the number.
 */
package com.chuanglan.sdk.utils;

import android.os.Build;

public class BrandUtils {
    private enum Brand {
        UNKNOWN, SAMSUNG, HUAWEI
    }

    /**
     *  品牌代码
     *  - 0：华为
     *  - 1：三星
     *  - -1：其他/未知
     */
    private static int brandToCode(Brand brand) {
        switch (brand) {
            case HUAWEI: return 0;
            case SAMSUNG: return 1;
            default: return -1;
        }
    }

    /**
     * 通过 Build 识别品牌
     * 匹配不到则返回 UNKNOWN
     */
    private static Brand detectBrand() {
        String man = Build.BRAND;
        if (man.equalsIgnoreCase("samsung")) return Brand.SAMSUNG;
        if (man.equalsIgnoreCase("")) return Brand.HUAWEI;
        return Brand.UNKNOWN;
    }

    /** 获取品牌代码 */
    public static int getBrandCode() {
        return brandToCode(detectBrand());
    }
}
