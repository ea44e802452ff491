/*
 * Collects device attributes for the SDK: Build fields, storage and screen metrics, and
 * identifiers read from the telephony service. The persistent identifiers (getDeviceId, getImei1,
 * getImei2) try several stores in turn: SharedPreferences through SpTool, directory names found by
 * StorageUtils, and live system values. Whatever they find is written back into the other stores,
 * so later calls are answered by an earlier step. Most lookups that touch the system catch
 * exceptions and return null, -1 or an empty string instead of throwing.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.chuanglan.sdk.constant.PathConstant;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceInfo {


    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }


    public static String getImei(Context context) {
        try {
            // The slot comes from SdkHelper, so this returns the IMEI of whichever slot it
            // reports; a failure there yields null rather than an empty string.
            int slotId = com.chuanglan.sdk.core.SdkHelper.getInstance().getSlotIndex(context);
            return getImeiForSlot(context, slotId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 手机设备的品牌
     **/
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 存储空间-总容量
     *
     * @param context
     * @return
     */
    public static String getTotalStorage(Context context) {
        try {
            String path = Environment.getDataDirectory().getPath();
            StatFs stat = new StatFs(path);
            // Block count times block size gives the size of the data partition in bytes;
            // Formatter renders it as a localized size string, so the result is text, not a
            // number.
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            long totalSize = blockCount * blockSize;
            return Formatter.formatFileSize(context, totalSize);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生产该设备的厂商
     **/
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;//生产该设备的产商
        return manufacturer;
    }

    /**
     * 启动时官方的android版本字符串,当前设备的系统版本
     **/
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /***
     * 设备名称
     ***/
    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * 移动应用设备ID(jmId)
     * 依次从 SP 缓存、已缓存的 IMEI、OAID、公共目录和 UUID 中获取
     *
     * @param context
     * @return
     */

    public static String getDeviceId(Context context) {
        try {
            String deviceId = null;
            /* ---------------- 1. 尝试从 SharedPreferences 读取 ---------------- */
            deviceId = SpTool.getString(context, "deviceJmid", null);

            // The lookup chain runs only on a miss; every branch leaves deviceId non-empty,
            // because the last step generates one, and that value is stored under deviceJmid so
            // the next call returns from the first read.
            if (StringUtils.isEmpty(deviceId)) {
                /* ---------------- 2. SP 未命中 → 使用已缓存的 IMEI ---------------- */
                deviceId = SpTool.getString(context, "deviceImei1", null);
                // The cached IMEI is read only from SharedPreferences here; getImei1 is what fills
                // that key.
                if (StringUtils.isEmpty(deviceId)) {
                    /* 2.1 IMEI 未命中 → 尝试 OAID */
                    deviceId = com.chuanglan.sdk.identifier.OaidManager.getInstance().fetchOaid(context);
                    if (StringUtils.isEmpty(deviceId)) {
                        /* ---------------- 3. OAID 未命中 → 尝试 U 文件 ---------------- */
                        deviceId = StorageUtils.getCachePath(context, PathConstant.U_DIR, PathConstant.U_PREFIX);
                        if (StringUtils.isEmpty(deviceId)) {
                            /* ---------------- 4. U 文件未命中 → 尝试 SP ---------------- */
                            deviceId = SpTool.getString(context, "deviceUuid", null);
                            if (StringUtils.isEmpty(deviceId)) {
                                /* 4.1 最终兜底：生成纯 UUID */
                                deviceId = PathConstant.U_PREFIX + generateUuid();
                                SpTool.putString(context, "deviceUuid", deviceId);
                            }
                            /* 4.2 为 UUID 创建占位目录 */
                            StorageUtils.ensureDir(context, deviceId, PathConstant.U_DIR);
                        } else {
                            /* 3.2 找到 U 文件 → 回写 SP */
                            SpTool.putString(context, "deviceUuid", deviceId);
                        }
                    }
                }
                /* 5. 回写 SP 下次直接用 */
                SpTool.putString(context, "deviceJmid", deviceId);
            }
            LogTool.v("INFO_LOGTAG", "", deviceId);
            return deviceId;
        } catch (Exception e) {
            return null;
        }
    }

    /** 生成去掉 - 的 UUID */
    public static String generateUuid() {
        // Removing the four hyphens leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }


    /**
     * 屏幕宽度true-width
     **/
    public static int getScreenWidth(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // getMetrics reports the usable display area, while getScreenHeight uses
            // getRealMetrics; on devices with system bars the two kinds of value can differ.
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 屏幕获取 true-height**
     **/
    public static int getScreenHeight(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            return dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 检查设备当前的系统版本是否低于 Android 10（Q）
     * @return 系统版本小于 Q（29）返回 true，否则返回 false
     */
    public static boolean isLegacyAndroid() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    //获取imei1
    public static String getImei1(Context context) {
        try {

            String imei1 = null;
            //公共目录
            imei1 = StorageUtils.getCachePath(context, PathConstant.I_DIR, PathConstant.I_PREFIX);
            if (StringUtils.isEmpty(imei1)) {
                imei1 = SpTool.getString(context, "deviceImei1", null);
                if (StringUtils.isEmpty(imei1)) {
                    // Slot 0 is read directly, whatever slot SdkHelper reports to getImei.
                    String imeiStr = getImeiForSlot(context, 0);
                    LogTool.v("INFO_LOGTAG", "i_getSystem", imeiStr);
                    if (StringUtils.isNotEmpty(imeiStr)) {
                        imei1 = PathConstant.I_PREFIX + imeiStr;
                        SpTool.putString(context, "deviceImei1", imei1);
                    } else {
                        // Nothing was found anywhere, so the empty or null system value is
                        // returned and no directory is created.
                        return imei1;
                    }
                }
                // Reached from a SharedPreferences hit or a fresh system read, so the directory is
                // recreated from the cached value when public storage no longer has it.
                StorageUtils.ensureDir(context, imei1, PathConstant.I_DIR);

            } else {
                SpTool.putString(context, "deviceImei1", imei1);
            }

            return imei1;

        } catch (Exception e) {
            return null;
        }
    }

    public static String getImei2(Context context) {
        try {

            String imei2 = null;
            //公共目录
            imei2 = StorageUtils.getCachePath(context, PathConstant.I2_DIR, PathConstant.I2_PREFIX);
            if (StringUtils.isEmpty(imei2)) {
                imei2 = SpTool.getString(context, "deviceImei2", null);
                if (StringUtils.isEmpty(imei2)) {
                    String imeiStr = getImeiForSlot(context, 1);
                    LogTool.v("INFO_LOGTAG", "i2_getSystem", imeiStr);
                    if (StringUtils.isNotEmpty(imeiStr)) {
                        imei2 = PathConstant.I2_PREFIX + imeiStr;
                        SpTool.putString(context, "deviceImei2", imei2);
                    } else {
                        return imei2;
                    }
                }
                StorageUtils.ensureDir(context, imei2, PathConstant.I2_DIR);

            } else {
                SpTool.putString(context, "deviceImei2", imei2);
            }
            return imei2;

        } catch (Exception e) {
            return null;
        }
    }


    //拿到手机的系统IMEI
    private static String getImeiReflect(Context context, int subId) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // getImei(int) is looked up by name because it is public API only from API 26; any
            // failure, including a missing method, yields an empty string.
            Method method = tm.getClass().getMethod("getImei", int.class);
            imei = (String) method.invoke(tm, subId);//获取设备串号（当然不一定都是IMEI串号）
        } catch (Exception e) {
            return "";
        }

        return imei;
    }


    /**
     * 通过卡槽获取IMEI。
     * 0 表示 slot1;
     * 1 表示 slot2;
     */
    private static String getImeiForSlot(Context context, int slotId) {

        try {
            String imei = "";
            // Without READ_PHONE_STATE the initial empty string is returned, so callers see an
            // empty value rather than null.
            if (PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei(slotId);
                } else {
                    //反射获取
                    imei = getImeiReflect(context, slotId);
                }
            }

            return imei;
        } catch (Exception e) {
            return "";
        }
    }
}
