// Stand-in for the Alipay face-verify SDK's logger (com.alipay.mobile.android.verify).
package com.alipay.mobile.android.verify.logger;

import android.util.Log;

public final class Logger {

    private static final String TAG = "AlipayVerify";

    private Logger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
