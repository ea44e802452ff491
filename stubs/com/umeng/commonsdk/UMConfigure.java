// Stand-in for UMeng's analytics setup (com.umeng.commonsdk): reports nothing; the OAID is this device's anonymous id.
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /** Answers on a worker thread, as the SDK does; the id is derived from the device's ANDROID_ID. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            String oaid = androidId == null ? "" : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            listener.onGetOaid(oaid);
        }, "oaid").start();
    }
}
