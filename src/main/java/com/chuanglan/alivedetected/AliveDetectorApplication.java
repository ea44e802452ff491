/*
 * Holds the Context and app id passed to init2 in static fields, and also writes the id to shared
 * storage so that getAppId reads it from there.
 */
package com.chuanglan.alivedetected;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

/**
 * SDK的应用类
 *
 */
public class AliveDetectorApplication {

    private static Context context;

    private static String appId;


    /**
     * Prefers the stored id; if that is empty, it writes the in-memory appId back to storage and
     * returns that value instead.
     */
    public static String getAppId() {
        String idStr = SpTool.getString(getContext(),"alive_detected_app_id","");
        if(TextUtils.isEmpty(idStr)) {
            SpTool.putString(context, "alive_detected_app_id", appId);
            return appId;
        }
        return idStr;
    }

    /**
     * SDK初始化
     * @param context 应用Context（必须）
     * @param appId 应用appId（必须）
     */
    public static void init2(Context context , String appId) {
        LogTool.d("AliveDetectedApplication","init() -> context:" + context + ",appId:" + appId);
        AliveDetectorApplication.context = context;
        AliveDetectorApplication.appId = appId;
        SpTool.putString(context , "alive_detected_app_id" , appId);
    }

    public static Context getContext() {
        return context;
    }

}
