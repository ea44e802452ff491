/*
 * Builds a JSON string describing the host app and device for the liveness SDK. It gathers the
 * package name, read through the SDK's static context, plus the SDK version constant, manufacturer
 * and model, the Android release and two fixed fields into a HashMap. The map is serialized with
 * JSONObject and the string is logged before being returned.
 */
package cn.welvarex.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.welvarex.LFLivenessSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 拼接额外数据
 */
public class ExtraData {

    private static final String TAG = "DataUtils";

    private static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String buildExtraData() {

        // A HashMap fixes no key order, so the order of fields in the JSON string is not stable.
        Map<String,String> extraDeta = new HashMap<>();

        extraDeta.put("bundleId",getBundleId());
        extraDeta.put("sdkVersion", getSdkVersion());
        extraDeta.put("deviceModel", getDeviceModel());
        extraDeta.put("osVersion", getOsVersion());
        extraDeta.put("detectionType", "liveness");
        extraDeta.put("platform", "Android");

        JSONObject jsonObject = new JSONObject(extraDeta);

        String extraData = jsonObject.toString();
        Logger.log("extraData:"+extraData);

        return extraData;
    }

    private static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }


    private synchronized static String getBundleId() {
        String str = null;
        // Without a context the literal string "null" is returned, but if the package lookup
        // throws, str stays a real null.
        if(LFLivenessSDK.mContext == null){
            str = "null";
            return str;
        }else {
            PackageManager packageManager = LFLivenessSDK.mContext.getPackageManager();

            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(LFLivenessSDK.mContext.getPackageName(), 0);
                str = packageInfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return str;
        }
    }


    private static String getSdkVersion() {
        return LFLivenessSDK.SDK_VERSION;
    }
}
