/*
 * Static SDK entry points: init hands the application context and app ID to the core singleton,
 * and the two setters flip global flags in LogConstant.
 */
package com.chuanglan.sdk;

import android.content.Context;

import com.chuanglan.sdk.constant.LogConstant;
import com.chuanglan.sdk.core.CoreSdk;
import com.chuanglan.sdk.tools.LogTool;

public class CLBaseManager {

    public static void init(Context context, String sdkAppID) {
        LogTool.d("PROCESS_LOGTAG", "CLBaseManager init ");
        if (context != null) {
            // The application context is passed, not the caller's own context, so the singleton
            // gets the app-wide context rather than an Activity; a null context is only logged.
            CoreSdk.getInstance().baseInit(context.getApplicationContext(), sdkAppID);
        } else {
            LogTool.d("PROCESS_LOGTAG", "context is empty");
        }
    }

    /**
     * 开启debug开关，会显示日志
     * 不建议在正式打包时，isDebuggable 为 true;
     */
    public static void setDebuggable(boolean isDebuggable) {
        LogConstant.IS_DEBUGGABLE = isDebuggable;
        LogTool.d("PROCESS_LOGTAG", "CLBaseManager setDebuggable ");
    }

    /**
     * 是否拦截弃用的方法和接口
     * 不建议在正式打包是，参数设置为 true;
     */
    @Deprecated
    public static void setWarnDeprecated(boolean isWarn){
        LogConstant.IS_REQUEST_DEBUGGABLE = isWarn;
        LogTool.d("PROCESS_LOGTAG", "CLBaseManager setWarnDeprecated ");
    }
}
