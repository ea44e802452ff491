// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): no push service here, so it registers nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        // no push service to register with
    }
}
