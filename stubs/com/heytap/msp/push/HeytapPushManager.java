// Stand-in for the OPPO push SDK (com.heytap.msp.push): no push service here, so it registers nothing.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        // no push service to register with
    }
}
