// Stand-in for the Aliyun device-risk SDK (net.security.device.api): collects and reports nothing, so it gives no token.
package net.security.device.api;

import android.content.Context;

import java.util.Map;

public final class SecurityDevice {

    /** Not 10000 (a token): the risk service is not reachable here. */
    static final int CODE_SERVICE_UNAVAILABLE = 10002;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void initWithOptions(Context context, String appKey, Map<String, Object> options, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(CODE_SERVICE_UNAVAILABLE);
        }
    }

    public SecurityToken getDeviceToken() {
        return new SecurityToken(CODE_SERVICE_UNAVAILABLE, null);
    }
}
