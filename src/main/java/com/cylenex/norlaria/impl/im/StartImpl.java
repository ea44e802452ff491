/*
 * Opens screens for other modules and, through onLine, watches for forced sign-outs. onLine
 * subscribes the given activity to account_change events on LiveDataBus. When an event names a
 * removed, kicked, conflicting or forbidden account, it wipes the local user rows, logs out of
 * EMClient, and then on the UI thread shows a toast, finishes every collected activity and opens
 * LoginSmsActivity. Each remaining start method forwards to one activity's start helper, and
 * agreeChat does nothing.
 */
package com.cylenex.norlaria.impl.im;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.im_model.base.BaseActivity;
import com.norlaria.im_model.service.StartService;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyInvitationActivity;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;

/**
 * Description:启动服务实现
 */
@Route(path = "/impl/im/StartImpl")
public class StartImpl implements StartService {

    @Override
    public void startBindPhoneActivity(Context context) {
        MineBindPhoneActivity.start(context);
    }

    @Override
    public void agreeChat(String userId, String avatar, String userCode, Context context) {
    }

    @Override
    public void startCertificationActivity(Context context) {
        MineCertificationActivity.start(context);
    }

    @Override
    public void startPartyDetailsActivity(Context context, String dateId) {
        PartyDetailsActivity.start(context, dateId);
    }

    @Override
    public void startChatActivity(Context context, String imCode, String userCode) {
        ChatVideoActivity.actionStart(context, imCode,1, userCode);
    }

    @Override
    public void startPartyInvitationActivity(Context context, String dateId) {
        PartyInvitationActivity.start(context, dateId);
    }


    @Override
    public void onLine(BaseActivity activity) {
        // The activity is passed as the lifecycle owner of the observer, and it is also the
        // context later used to start the login screen.
        LiveDataBus.get()
                .with("account_change", EaseEvent.class)
                .observe(activity, event -> {
                    if (event == null) {
                        return;
                    }
                    // Null events are dropped, and so are events that do not report an account
                    // change.
                    if (!event.isAccountChange()) {
                        return;
                    }
                    String event1 = event.event;
                    // Any of these three event names takes this branch; matching is exact string
                    // equality through TextUtils.equals, which also accepts a null event name
                    // without throwing.
                    if (TextUtils.equals(event1, "account_removed")
                            || TextUtils.equals(event1, "kicked_by_change_password")
                            || TextUtils.equals(event1, "kicked_by_another_device")) {

                        // Local user rows are cleared before the IM logout, so the session is gone
                        // even if logout then fails. onError takes the same route as onSuccess,
                        // so the user still reaches the login screen.
                        UserDeleteImpl userDelete = new UserDeleteImpl();
                        userDelete.deleteWhole();
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // The toast and activity changes are posted to the main thread
                                // with runOnUiThread because they touch the UI from inside an SDK
                                // callback.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KToast.showToast(Toast.LENGTH_SHORT, "账号异常");
                                        // finishAll runs first, then this activity is still used
                                        // as the context to start LoginSmsActivity, and only after
                                        // that is it finished explicitly.
                                        ActivityCollector.finishAll();
                                        LoginSmsActivity.start(activity);
                                        activity.finish();
                                    }
                                });
                            }
                            @Override
                            public void onError(int i, String s) {
                                onSuccess();
                            }
                        });
                    } else if (TextUtils.equals(event1, "conflict")
                            ||TextUtils.equals(event1, "account_removed")
                            ||TextUtils.equals(event1, "user_forbidden")) {
                        // Same wipe, logout and hand-off to the login screen as the branch above,
                        // differing only in the toast text shown to the user.
                        UserDeleteImpl userDelete = new UserDeleteImpl();
                        userDelete.deleteWhole();
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KToast.showToast(Toast.LENGTH_SHORT, "您的账号已在其他地方登录");
                                        ActivityCollector.finishAll();
                                        LoginSmsActivity.start(activity);
                                        activity.finish();
                                    }
                                });
                            }
                            @Override
                            public void onError(int i, String s) {
                                onSuccess();
                            }
                        });
                    }
                });
    }

    /**
     * Nothing to set up here; the class keeps no state.
     */
    @Override
    public void init(Context context) {

    }
}
