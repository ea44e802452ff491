/*
 * Holds the app id and context for the update check and talks to the update endpoint. checkUpdate
 * picks a host, signs the init parameters with the MD5 of the app id, and posts them. A response
 * with code "000000" and a data object resets the failure count and stores the time, validity
 * period, report domain, key and update info; any other outcome advances retryCount. After the
 * post, it stores retryCount and calls CoreSdk.init with it and updatesInfos. init must be called
 * before checkUpdate or postRequest, since both use appId and context.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.listener.BaseInitListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.net.ParamBuilder;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.HostSelector;
import com.chuanglan.sdk.utils.Md5Utils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: SDK升级管理
 */
public class SdkUpdater {
    private static volatile SdkUpdater instance;
    private String appId;
    private Context context;
    /**
     * Failure count passed to module init; loaded from the "failedTimes" preference and cycled by
     * advanceRetryCount.
     */
    private int retryCount = 0;
    /**
     * Update info from the last successful response; null until one arrives.
     */
    private JSONObject updatesInfos = null;

    private SdkUpdater() {
    }

    public static SdkUpdater getInstance() {
        if (instance == null) {
            synchronized (SdkUpdater.class) {
                if (instance == null) {
                    instance = new SdkUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Cycles the count 1, 2, 3, 4 and back to 1: a value of 4 is above 3 and resets, and any lower
     * value goes up by one.
     */
    private void advanceRetryCount() {
        if (retryCount > 3) {
            retryCount = 1;
        } else {
            retryCount += 1;
        }
    }

    /**
     * The app key is stored as appId, the value used both as the signing key source and in the
     * init parameters.
     */
    public void init(Context context, String appKey) {
        this.context = context;
        this.appId = appKey;
    }

    /**
     * Posts param to url with the same sign header as checkUpdate and passes the raw outcome to
     * listener, which must not be null.
     */
    public void postRequest(String url, int timeOut, Map<String, Object> param, final BaseInitListener listener) {
        NetClient netClient = new NetClient(url);
        Map<String, Object> header = new HashMap<>(1);
        header.put("Content-Type", "application/json");
        header.put("sign", DataProcessUtils.getSign(param, Md5Utils.md5(appId)));
        NetConfig netConfig = new NetConfig();
        // timeOut is multiplied by 1000 and halved in integer math before becoming a float, so 5
        // gives 2500 and 1 gives 500 for both connect and read timeouts.
        float tempTimeOut = timeOut * 1000 / 2;
        netConfig.setConnectTimeout(Math.round(tempTimeOut));
        netConfig.setReadTimeout(Math.round(tempTimeOut));
        netClient.post(param, header, netConfig, new NetListener() {
            @Override
            public void onSuccess(String body) {
                listener.successed(body);
            }

            @Override
            public void onFailure(int httpCode, String body) {
                listener.failed(httpCode, body);
            }
        });
    }

    public void checkUpdate() {
        String packageName = AppInfoUtils.getPackageName(context);
        String packageSign = AppInfoUtils.getPackageSign(context);
        LogTool.d("PROCESS_LOGTAG", "startUpdate packageSign", packageSign, "packageName", packageName);
        Map<String, Object> param = ParamBuilder.getInstance().buildInitParams(appId, packageName, packageSign);
        String[] domainList = {"api.service.example", "api.service.example"};
        HostSelector selector = new HostSelector();
        // HostSelector picks from this list; a null result falls back to the fixed host below.
        String originHost = selector.selectHost(domainList);
        String url;
        if (originHost != null) {
            url = "https://" + originHost + "/plat_app/platform/app/commonSdk/querySdkUpdates";
        } else {
            url = "https://api.service.example/plat_app/platform/app/commonSdk/querySdkUpdates";
        }

        NetClient netClient = new NetClient(url);
        Map<String, Object> header = new HashMap<>(1);
        header.put("Content-Type", "application/json");
        header.put("sign", DataProcessUtils.getSign(param, Md5Utils.md5(appId)));
        NetConfig netConfig = new NetConfig();
        netConfig.setConnectTimeout(5000);
        netConfig.setReadTimeout(5000);
        // Starts from the stored count, or 1 when none has been saved yet.
        retryCount = SpTool.getInt(context, "failedTimes", 1);
        netClient.post(param, header, netConfig, new NetListener() {
            @Override
            public void onSuccess(String body) {
                try {
                    LogTool.v("PROCESS_LOGTAG", "update response", body);
                    if (StringUtils.isNotEmpty(body)) {
                        JSONObject jo = new JSONObject(body);
                        String code = jo.optString("code");
                        // Only code "000000" with a non-null data object counts as success; every
                        // other outcome, including a parse exception or an HTTP failure, advances
                        // the count.
                        if ("000000".equals(code)) {
                            JSONObject data = jo.optJSONObject("data");
                            if (data != null) {
                                // Success resets the failure count and records the wall-clock
                                // time, which CoreSdk compares with validityPeriod.
                                SpTool.putInt(context, "failedTimes", 1);
                                SpTool.putLong(context, "lastInitTimestamp", System.currentTimeMillis());
                                // A missing validityPeriod stores 0, which makes the next baseInit
                                // check due as soon as any time has passed.
                                long validityPeriod = data.optLong("validityPeriod");
                                SpTool.putLong(context, "validityPeriod", validityPeriod);
                                JSONObject report = data.optJSONObject("report");
                                if (report != null) {
                                    String domain = report.optString("domainName");
                                    // Blank domain or key values leave the previously stored ones,
                                    // which LogReporter reads, unchanged.
                                    if (StringUtils.isNotEmpty(domain)) {
                                        SpTool.putString(context, "report", domain);
                                    }
                                    String pks = report.optString("pks");
                                    if (StringUtils.isNotEmpty(pks)) {
                                        SpTool.putString(context, "pks", pks);
                                    }
                                }
                                // Replaced on every success, so a response without updatesInfos
                                // sets it to null.
                                updatesInfos = data.optJSONObject("updatesInfos");
                            } else {
                                advanceRetryCount();
                                LogTool.d("PROCESS_LOGTAG", "update code ", body);
                            }
                        } else {
                            advanceRetryCount();
                            LogTool.d("PROCESS_LOGTAG", "update json ", body);
                        }
                    } else {
                        advanceRetryCount();
                        LogTool.d("PROCESS_LOGTAG", "update response is empty");
                    }
                } catch (final Exception e) {
                    advanceRetryCount();
                    e.printStackTrace();
                    LogTool.w("PROCESS_LOGTAG", "onSuccess Exception", e);
                }
            }

            @Override
            public void onFailure(int httpCode, String body) {
                advanceRetryCount();
                LogTool.d("PROCESS_LOGTAG", "update onFailure code", httpCode, "response", body);
            }
        });
        // retryCount and updatesInfos are read here, after post returns, and passed to the modules
        // through CoreSdk.init.
        SpTool.putInt(context, "failedTimes", retryCount);
        CoreSdk.getInstance().init(retryCount, updatesInfos);
    }
}
