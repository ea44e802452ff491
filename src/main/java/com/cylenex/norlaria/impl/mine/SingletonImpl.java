/*
 * Watches LiveDataBus's "account_change" channel while a given activity lives. When the chat SDK
 * reports the account removed, kicked or forbidden, it wipes the stored user, logs out of EMClient
 * and restarts at the SMS login screen. The observer is bound to the activity passed to onLine, so
 * it stops with that activity. The class also opens the share dialog for another user's profile,
 * refusing when the avatar is missing.
 */
package com.cylenex.norlaria.impl.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.kservice.SingletonService;
import com.norlaria.party_model.ui.dialog.PartyOthersDialog;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;

/**
 * 单例impl
 */
@Route(path = "/impl/mine/SingletonImpl")
public class SingletonImpl implements SingletonService {
    @Override
    public void onLine(BaseActivity activity) {
        // The lambda runs for each posted EaseEvent; null events and events not flagged as account
        // changes are ignored before the name is read.
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(activity, event -> {
            if (event == null) {
                return;
            }
            if (!event.isAccountChange()) {
                return;
            }

            String eventName = event.event;
            // Branches are checked in order, so "account_removed", which appears in both
            // conditions, always takes this first branch and shows the "账号异常" toast; names in
            // neither list are ignored.
            if (TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "kicked_by_change_password")
                    || TextUtils.equals(eventName, "kicked_by_another_device")) {
                // The stored user rows are cleared before logout starts, so they are gone even if
                // logout reports an error.
                new UserDeleteImpl().deleteWhole();
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // UI work is posted with runOnUiThread because the logout callback is not
                        // guaranteed to arrive on the main thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KToast.showToast(0, "账号异常");
                                // All tracked activities are finished first, then the login screen
                                // is started with this activity as context, and finally this
                                // activity is finished as well.
                                ActivityCollector.finishAll();
                                LoginSmsActivity.start(activity);
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A logout failure is handled the same as success, so the user still lands
                        // on the login screen.
                        onSuccess();
                    }
                });
            } else if (TextUtils.equals(eventName, "conflict")
                    || TextUtils.equals(eventName, "account_removed")
                    || TextUtils.equals(eventName, "user_forbidden")) {
                // Reached for "conflict" and "user_forbidden"; it repeats the same cleanup with a
                // different toast.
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
    public void showPartyOthersDialog(View view, Context context, UserOtherBean userOtherBean) {
        // The toast and early return fire when isNotEmpty is false, so that helper's result must
        // mean the avatar is present-or-valid; getData() is assumed non-null here.
        if (!StringUtil.isNotEmpty(userOtherBean.getData().getAvatar())) {
            KToast.showToast(0, "对方头像为空无法分享该用户");
            return;
        }
        PartyOthersDialog partyOthersDialog = new PartyOthersDialog(context, userOtherBean);
        // The dialog's result is ignored, since the listener body is empty.
        partyOthersDialog.showOnClick(view, new ResultListener() {
            @Override
            public void Result(boolean data, Object o) {

            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
