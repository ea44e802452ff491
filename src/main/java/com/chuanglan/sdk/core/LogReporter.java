/*
 * Uploads one log entry to the report endpoint. reportLog uses the host saved by SdkUpdater, or a
 * default. It encrypts a fresh per-request UUID with a public key read from preferences and sends
 * it in the Data-Key header behind a one-character tag. It then posts the parameters built from
 * appKey and the payload, and tells the listener, if one is given, whether the upload succeeded.
 * setAppKey must run first, or the app key sent is null.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.listener.ReportListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.net.ParamBuilder;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 日志上报
 */
public class LogReporter {
    private static volatile LogReporter instance;
    /**
     * Set by setAppKey from CoreSdk.baseInit and read on each upload.
     */
    private String appKey;

    private LogReporter() {
    }

    public static LogReporter getInstance() {
        if (instance == null) {
            synchronized (LogReporter.class) {
                if (instance == null) {
                    instance = new LogReporter();
                }
            }
        }
        return instance;
    }

    public void setAppKey(Context context, String appKey) {
        this.appKey = appKey;
    }

    /**
     * 日志上报
     */
    public void reportLog(Context context, String sdkVersion, int action, String sdkType, String params, final ReportListener listener) {

        // SdkUpdater writes the "report" domain after a successful update check; an empty value
        // falls back to the fixed host.
        String domain = SpTool.getString(context, "report", "");
        String url;
        if (StringUtils.isNotEmpty(domain)) {
            url = "https://" + domain + "/sdk-log/sdk/log/appLogReport";
        } else {
            url = "https://api.service.example/sdk-log/sdk/log/appLogReport";
        }
        String uuid = DeviceUtils.getUuid();
        NetClient netClient = new NetClient(url);
        Map<String, Object> header = new HashMap<>();
        // The stored value is a one-character tag followed by the Base64 key, so it must be at
        // least one character long or the substring calls throw.
        String privateKey = SpTool.getString(context, "pks", "0MFwwDXYHBuQGjwtPYXVVNAQWHmXnLHDNVV5Uw2ywWK4rUNeGxfuFUnCS+haDE3em0pGpLhmbYUOFk/xgmumYOMd74EQJ+btAMMuYN9WdnxSUUOit5IRJ3AEKJiPWPR==");
        // 去除公钥第一个字符
        String base64PublicKey = privateKey.substring(1);
        // 公钥分类标记
        String tag = privateKey.substring(0, 1);
        PublicKey publicKey = DataProcessUtils.loadPublicKey(base64PublicKey);
        // The same UUID is encrypted into Data-Key and handed to NetConfig, so both refer to one
        // value for this request.
        String encryptedKey = DataProcessUtils.encryptData(uuid.getBytes(), publicKey);
        header.put("Content-Type", "application/json");
        header.put("Content-Encoding", "gzip");
        header.put("Data-Key", tag + encryptedKey);
        header.put("sdkVersion", sdkVersion);
        NetConfig netConfig = new NetConfig();
        netConfig.setConnectTimeout(5000);
        // The read timeout is 25 s against a 5 s connect timeout; gzip handling is turned on to
        // match the Content-Encoding header.
        netConfig.setReadTimeout(25000);
        netConfig.setHandleGzip(true);
        netConfig.setUuid(uuid);
        String packageName = AppInfoUtils.getPackageName(context);
        String packageSign = AppInfoUtils.getPackageSign(context);
        Map<String, Object> param = ParamBuilder.getInstance().buildReportParams(appKey, uuid, params, packageName, packageSign, action, sdkType);
        // A null listener is allowed; both callbacks check for it.
        netClient.post(param, header, netConfig, new NetListener() {

            @Override
            public void onSuccess(String body) {
                if (listener != null) {
                    listener.successed();
                }
            }

            @Override
            public void onFailure(int httpCode, String body) {
                if (listener != null) {
                    listener.failed();
                }
            }
        });
    }
}
