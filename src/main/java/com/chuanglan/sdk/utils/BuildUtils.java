package com.chuanglan.sdk.utils;

import android.os.Build;

/**
 * 系统编译信息
 */
public class BuildUtils {

    /**
     * 系统API版本号
     */
    public static String getBuildVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
