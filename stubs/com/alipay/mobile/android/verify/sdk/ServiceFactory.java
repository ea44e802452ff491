// Stand-in for the Alipay face-verify SDK (com.alipay.mobile.android.verify): no Alipay app or camera check here, so a verification never passes (resultStatus is not 9000).
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    /** Not 9000 (passed): the verification could not be carried out. */
    static final String STATUS_UNAVAILABLE = "6002";

    private static Context sContext;
    private final Context context;

    private ServiceFactory(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory(context);
    }

    public IService build() {
        return new VerifyService();
    }

    private static final class VerifyService implements IService {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void startService(Map params, boolean showLoading, ICallback callback) {
            Map<String, String> response = new HashMap<>();
            response.put("resultStatus", STATUS_UNAVAILABLE);
            response.put("memo", "face verification is not available on this device");
            main.post(() -> callback.onResponse(response));
        }
    }
}
