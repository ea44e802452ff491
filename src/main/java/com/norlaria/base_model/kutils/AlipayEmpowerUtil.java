package com.norlaria.base_model.kutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.norlaria.base_model.utils.EventUtil;

import java.util.Map;

/**
 * Alipay account authorisation (to bind a payout account). The auth code goes out as event 110,
 * which the binding screens turn into the bind request.
 */
public class AlipayEmpowerUtil {

    private final Handler main = new Handler(Looper.getMainLooper());

    /** authInfo is the signed request the server gives (api/pay/aliPreAuth). */
    public void Ali(final Activity activity, final String authInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the user leaves Alipay's page, so it runs off the main thread.
                final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onAuthResult(result);
                    }
                });
            }
        }).start();
    }

    private void onAuthResult(Map<String, String> raw) {
        String resultStatus = raw == null ? null : raw.get("resultStatus");
        String result = raw == null ? null : raw.get("result");
        String resultCode = field(result, "result_code");
        String authCode = field(result, "auth_code");
        // 9000 with result_code 200 is a granted authorisation
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200") && !TextUtils.isEmpty(authCode)) {
            EventUtil.postInfoEvent(110, authCode);
        } else {
            KToast.showToast(0, "授权失败");
        }
    }

    /** A value of Alipay's "key=value&key=value" result text (values may be quoted). */
    private static String field(String result, String key) {
        if (result == null) {
            return null;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith(key + "=")) {
                String value = pair.substring(key.length() + 1);
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
