/*
 * Listens on LiveDataBus's "account_change" channel for as long as the given activity is alive. On
 * account-removal, kick or forbid events from the chat SDK, it clears the stored user, logs out of
 * EMClient and returns to the SMS login screen with a toast. It keeps no state, and init does
 * nothing.
 */
package com.cylenex.norlaria.impl.party;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.kservice.SingletonService;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;

/**
 * 单例
 */
@Route(path = "/impl/party/SingletonImpl")
public class SingletonImpl implements SingletonService {
    @Override
    public void onLine(BaseActivity activity) {
        // The observer is tied to the activity's lifecycle, so it stops receiving events once that
        // activity is destroyed; each onLine call registers another observer.
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(activity, event -> {
            if (event == null) {
                return;
            }
            // Events not flagged as account changes are dropped before their name is compared.
            if (!event.isAccountChange()) {
                return;
            }

            String eventName = event.event;
            // Checked first, so "account_removed", also listed in the next condition, is always
            // handled here with the "账号异常" toast.
            if (TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "kicked_by_change_password")
                    || TextUtils.equals(eventName, "kicked_by_another_device")) {
                // The local user is deleted before logout finishes; if logout fails (onError), the
                // user is still sent to the login page.
                new UserDeleteImpl().deleteWhole();
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The UI steps are posted to the main thread because the logout callback's
                        // thread is not guaranteed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KToast.showToast(0, "账号异常");
                                // Order matters: every collected activity is finished, the login
                                // screen is started from this activity, and then this activity is
                                // finished too.
                                ActivityCollector.finishAll();
                                LoginSmsActivity.start(activity);
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        onSuccess();
                    }
                });
            } else if (TextUtils.equals(eventName, "conflict")
                    || TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "user_forbidden")) {
                // Handles "conflict" and "user_forbidden" with the same cleanup and a different
                // toast; other event names fall through with no action.
                new UserDeleteImpl().deleteWhole();
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KToast.showToast(0, "您的账号已在其他地方登录");
                                ActivityCollector.finishAll();
                                LoginSmsActivity.start(activity);
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        onSuccess();
                    }
                });
            }
        });

    }

    @Override
    public void init(Context context) {

    }
}
