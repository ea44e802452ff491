/*
 * Collects device and network values for reporting by delegating to other utility classes, giving
 * callers one entry point. Most methods are single forwarding calls. getDid alone keeps state: it
 * caches its result in preferences under "reportDid".
 */
package com.chuanglan.sdk.utils;

import android.content.Context;

import com.chuanglan.sdk.identifier.OaidManager;
import com.chuanglan.sdk.tools.SpTool;

import java.util.Map;

/**
 * 此类描述的是：CommonUtils
 *
 */
public class CommonUtils {

    public static String getDid(Context context) {
        // A cached id wins, so the hash is computed once per preferences file and later changes to
        // its inputs do not alter it.
        String did = SpTool.getString(context, "reportDid", "");
        if (StringUtils.isNotEmpty(did)) {
            return did;
        }
        // The four identifiers are concatenated in this fixed order before hashing, so reordering
        // them would yield a different id for the same device. md5 returns "" for an empty
        // concatenation.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(DeviceInfo.getDeviceId(context));
        stringBuilder.append(SimInfoUtils.getImis(context));
        stringBuilder.append(SimInfoUtils.getSIMSerial(context));
        stringBuilder.append(MacAddressUtils.getMacAddress(context));
        did = DataProcessUtils.md5(stringBuilder.toString());
        SpTool.putString(context, "reportDid", did);
        return did;
    }

    public static String getIP(Context context) {
        return NetworkUtils.getIpAddress(context);
    }

    public static int getMobileDbm() {
        return SignalStrengthMonitor.getInstance().getSignalDbm();
    }

    public static String getNetWork() {
        return SignalStrengthMonitor.getInstance().getNetworkTypeName();
    }

    public static String getOaid(Context context) {
        return OaidManager.getInstance().getOaid(context);
    }

    public static String getSign(Map<String, Object> params, String secretKey) {
        return DataProcessUtils.getSign(params, secretKey);
    }

    public static String getUUID() {
        return DeviceInfo.generateUuid();
    }

    public static int getWifiDbm() {
        return SignalStrengthMonitor.getInstance().getWifiSignalLevel();
    }

    public static String getWifiList(Context context) {
        return WifiListProvider.getWifiList(context).toString();
    }

    public static void setSignalStrengthsChangeListener(Context context) {
        SignalStrengthMonitor.getInstance().startListening(context);
    }
}
