package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 设备信息采集（基础信息取自 DeviceInfo）
 */
public class DeviceUtils {

    public static String getBrand() {
        return DeviceInfo.getBrand();
    }

    public static String getModel() {
        return DeviceInfo.getModel();
    }

    public static String getOsVersion() {
        return DeviceInfo.getOsVersion();
    }

    /**
     * 设备名称
     */
    public static String getDeviceInfo(Context context) {
        return DeviceInfo.getDevice();
    }

    /**
     * ROM版本（系统编译显示号）
     */
    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 屏幕分辨率，宽*高
     */
    public static String getScreenInfo(Context context) {
        return DeviceInfo.getScreenWidth(context) + "*" + DeviceInfo.getScreenHeight(context);
    }

    public static String getIpAddress(Context context) {
        return NetworkUtils.getIpAddress(context);
    }

    public static String getUuid() {
        return DeviceInfo.generateUuid();
    }

    /**
     * 移动应用设备ID(jmId)
     */
    public static String getJmId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    /**
     * 预取设备ID并缓存
     */
    public static void prefetch(Context context) {
        DeviceInfo.getDeviceId(context);
    }

    /**
     * 预取IMEI并缓存
     */
    public static void prefetchExtra(Context context) {
        DeviceInfo.getImei1(context);
        DeviceInfo.getImei2(context);
    }
}
