/*
 * Backs the app-wide singleton service with fixed version values, the device ID read from system
 * settings, toast display and the Hyphenate EMClient login and logout calls. The IM methods turn
 * each EMCallBack outcome into one ResultListener call, with true, true on success and false,
 * false on error.
 */
package com.cylenex.norlaria.impl.http;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.service.SingletonService;
import com.cylenex.norlaria.App;

/**
 * Description:单例对外接口实现
 */
@Route(path = "/impl/http/SingletonImpl")
public class SingletonImpl implements SingletonService {
    @Override
    public String appVersion() {
        return "android-v3.3.18";
    }
    @Override
    public int appVersionCode() {
        return 33000018;
    }
    @Override
    public String getAndroidId() {
        // Reads through App.instance's content resolver, so the App instance must already be set
        // when this is called.
        return Settings.System.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    @Override
    public void showToast(int toastType, String toastText) {
        KToast.showToast(toastType, toastText);
    }
    @Override
    public void ImLogin(String imAccount, String imToken, ResultListener listener) {
        EMClient.getInstance().loginWithToken(imAccount, imToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                listener.Result(true, true);
            }
            @Override
            public void onError(final int code, final String error) {
                // The listener only learns that login failed; the SDK's code and message go to the
                // log under the LoginError tag.
                listener.Result(false, false);
                Log.e("LoginError", code + "," + error);
            }
            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
    @Override
    public void ImLogin2(String userAccount, String password, ResultListener listener) {
        // Reports success at once, without using the account or password and without contacting
        // the SDK.
        listener.Result(true, true);
    }
    @Override
    public void ImLogout(ResultListener listener) {
        // The true argument asks the SDK to unbind the device token while logging out; either
        // outcome is passed on to the listener.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                listener.Result(true, true);
            }
            @Override
            public void onError(int i, String s) {
                listener.Result(false, false);
            }
        });

    }
    @Override
    public void init(Context context) {

    }
}
