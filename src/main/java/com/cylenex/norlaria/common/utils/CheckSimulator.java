/*
 * Reports the phone's brand and model, and flags an emulator when the device's supported ABI list
 * includes both x86 and ARM entries.
 */
package com.cylenex.norlaria.common.utils;

import android.content.Context;
import android.os.Build;

public class CheckSimulator {

    public static boolean isEmulator(Context context) {
        return isYeshenEmulator();
    }

    /**
     * 获取手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Joins every supported ABI with a trailing comma, for example "x86_64,x86,arm64-v8a,"; an
     * empty ABI array gives "", which makes the check below return false.
     */
    private static String getCpuInfo() {
        String[] abis = Build.SUPPORTED_ABIS;
        StringBuilder sb = new StringBuilder();
        for (String abi : abis) {
            sb.append(abi).append(',');
        }
        return sb.toString();
    }

    // 同时支持 x86 与 arm 指令集时视为模拟器
    private static boolean isYeshenEmulator() {
        String cpuInfo = getCpuInfo();
        if (cpuInfo != null) {
            if (cpuInfo.length() > 0) {
                boolean isX86 = false;
                boolean isArm = false;
                // Matching "x86" as a substring also catches "x86_64", and "armeabi" also catches
                // "armeabi-v7a", so the ABI "x86_64,x86,arm64-v8a," yields true.
                boolean contains = cpuInfo.contains("x86_64") || cpuInfo.contains("x86");
                if (contains) {
                    isX86 = true;
                }
                contains = cpuInfo.contains("armeabi") || cpuInfo.contains("armeabi-v7a") || cpuInfo.contains("arm64-v8a");
                if (contains) {
                    isArm = true;
                }
                if (isX86 && isArm) {
                    return true;
                }
            }
        }
        return false;
    }

}
