/*
 * Serves the home module's navigation requests by forwarding each start call to the target
 * screen's own start method, and passes match-timer control to the App instance. It also updates
 * the chat profile's gender from a sex text. When the configuration and the stored user both
 * require it, it posts a prompt that leads to phone binding. No state is kept between calls.
 */
package com.cylenex.norlaria.impl.home;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.home_model.kservice.StartKService;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineActivityWebViewActivity;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;
import com.norlaria.mine_model.ui.activity.MineRaffleActivity;
import com.norlaria.mine_model.ui.activity.MineSettingActivity;
import com.norlaria.party_model.ui.activity.PartyActActivity;
import com.norlaria.party_model.ui.activity.PartyMyAppointmentActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;

import java.util.List;

/**
 * 首页的页面跳转和全局匹配计时
 */
@Route(path = "/impl/home/StartKImpl")
public class StartKImpl implements StartKService {

    @Override
    public void startMatch() {
        // startMatch, pauseTimer and resumeTime all act on the single App.instance, which must
        // exist when they are called.
        App.instance.startGlobalTimer(true);
    }

    @Override
    public void pauseTimer() {
        App.instance.pauseTimer();
    }

    @Override
    public void resumeTime() {
        App.instance.resumeTimer();
    }

    /**
     * The signed-in user's own entry in the chat's user provider takes the sex (1 男, 2 女, 0
     * otherwise); without an entry there is nothing to update.
     */
    @Override
    public void setSex(String sex) {
        if (EaseIM.getInstance().getUserProvider() == null) {
            return;
        }
        EaseUser user = EaseIM.getInstance().getUserProvider().getUser(EMClient.getInstance().getCurrentUser());
        if (user == null) {
            return;
        }
        // Example: "女" gives 2. Any other text, including null, gives 0, since equals is called on
        // the literals.
        user.setGender("男".equals(sex) ? 1 : "女".equals(sex) ? 2 : 0);
    }

    /**
     * While phone binding is required (global config) and the account has no phone yet, a prompt
     * offers the bind-phone screen; it shows after the page's pending work.
     */
    @Override
    public void checkPhoneAccent(Activity activity, View view) {
        if (!Constants.isAuthentication) {
            return;
        }
        // Called before dbService is read; its return value is not used.
        HttpRouterSingleton.getInstance(1);
        List<BaseUserModel> userModelList = HttpRouterSingleton.dbService.userModelList();
        // Boolean.TRUE.equals treats a null requirement as not required. An empty list means no
        // stored user, so there is no prompt.
        if (userModelList.isEmpty() || !Boolean.TRUE.equals(userModelList.get(0).getRequirePhone())) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                // The activity may be closing by the time the posted task runs; a dialog then
                // would have no live window to attach to, so the task skips it.
                if (activity.isFinishing()) {
                    return;
                }
                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(activity);
                // Only a true isWhether opens the bind-phone screen; the dialog is dismissed
                // either way.
                currencyDialog.showOnClick("温馨提示", "为了您的账号安全，请先绑定手机号", (isWhether, object) -> {
                    if (isWhether) {
                        MineBindPhoneActivity.start(activity);
                    }
                    currencyDialog.dismiss();
                });
            }
        });
    }

    @Override
    public void startCertificationActivity(String type, Activity activity) {
        // type is passed to MineCertificationActivity unchanged.
        MineCertificationActivity.start(activity, type);
    }

    @Override
    public void startMineActivityWebViewActivity(Context context, String url, String name, String type, String activityId) {
        // All five arguments go to MineActivityWebViewActivity.start in the same order.
        MineActivityWebViewActivity.start(context, url, name, type, activityId);
    }

    @Override
    public void startMineRaffleActivity(Context context, String activityId, String relatedActivityId) {
        MineRaffleActivity.start(context, activityId, relatedActivityId);
    }

    @Override
    public void startModifyDataActivity(Context context) {
        MineModifyDataActivity.start(context);
    }

    @Override
    public void startPartyActActivity(Context context) {
        PartyActActivity.start(context);
    }

    @Override
    public void startPartyAppointmentActivity(Context context) {
        PartyMyAppointmentActivity.start(context);
    }

    @Override
    public void startPartyOthersActivity(Context context, String userId) {
        PartyOthersActivity.start(context, userId);
    }

    @Override
    public void startSettingActivity(Activity activity) {
        MineSettingActivity.start(activity);
    }

    @Override
    public void startChatWaiterActivity(Context context, String toUserId, int role, String serverName) {
        // role and serverName pass through unchanged to ChatVideoActivity.actionStart.
        ChatVideoActivity.actionStart(context, toUserId, role, serverName);
    }

    /**
     * Nothing to prepare, since every method reads what it needs when it is called.
     */
    @Override
    public void init(Context context) {
    }
}
