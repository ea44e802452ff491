// Stand-in for the ShanYan carrier one-key login SDK (com.chuanglan.shanyan_sdk): no carrier network here, so each step answers with a failure code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {

    /** Answered by init, pre-fetch and the auth screen: not 1022 (pre-fetched) nor 1000 (success). */
    static final int CODE_NO_CARRIER = 1023;
    static final String DESC_NO_CARRIER = "no carrier network for one-key login";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig authThemeConfig;
    private ActionListener actionListener;
    private LoginActivityStatusListener activityStatusListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(CODE_NO_CARRIER, failure()));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        main.post(() -> listener.getPhoneInfoStatus(CODE_NO_CARRIER, failure()));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.authThemeConfig = config;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setLoginActivityStatusListener(LoginActivityStatusListener listener) {
        this.activityStatusListener = listener;
    }

    /** The auth screen can't open without a pre-fetched number; the login listener is never called. */
    public void openLoginAuth(boolean finishOnSuccess, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(() -> openListener.getOpenLoginAuthStatus(CODE_NO_CARRIER, failure()));
    }

    /** The auth screen's privacy box; null while no auth screen is open (here: always). */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    public void finishAuthActivity() {
        // no auth screen is open
    }

    public void setLoadingVisibility(boolean visible) {
        // no auth screen is open
    }

    private static String failure() {
        try {
            return new JSONObject()
                    .put("innerCode", CODE_NO_CARRIER)
                    .put("innerDesc", DESC_NO_CARRIER)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
