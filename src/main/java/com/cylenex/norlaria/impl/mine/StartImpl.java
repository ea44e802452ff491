/*
 * Routes navigation requests from other modules to concrete activities. Each method calls the
 * target activity's static start helper with the given context and arguments. It holds no state,
 * and init does nothing. Two methods instead pause or resume a timer on the application singleton,
 * which must already be set.
 */
package com.cylenex.norlaria.impl.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.norlaria.mine_model.kservice.StartService;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.party_model.ui.activity.PartyActActivity;
import com.norlaria.party_model.ui.activity.PartyCollectActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyMyAppointmentActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.activity.PartyReleaseActivity;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;

/**
 * 所有的页面跳转
 */
@Route(path = "/impl/mine/StartImpl")
public class StartImpl implements StartService {
    @Override
    public void startPartyMineDateActivity(Context context, String userId) {
        // Despite the method name, this opens PartyOthersActivity with the given user id.
        PartyOthersActivity.start(context, userId);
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
    public void startPartyCollectActivity(Context context) {
        PartyCollectActivity.start(context);
    }

    @Override
    public void startLoginSmsActivity(Context context) {
        LoginSmsActivity.start(context);
    }

    @Override
    public void startBindPhoneActivity(Context context) {
        MineBindPhoneActivity.start(context);
    }

    @Override
    public void startCertificationActivity(Context context) {
        MineCertificationActivity.start(context);
    }

    @Override
    public void startPartyDetailsActivity(Context context, String partyId) {
        PartyDetailsActivity.start(context, partyId);
    }

    @Override
    public void startMainActivity(Context context) {
        MainActivity.start(context);
    }

    @Override
    public void startChatWaiterActivity(Context context, String emUserId, int type, String source) {
        // Arguments are forwarded to ChatVideoActivity.actionStart in the same order, with no
        // check of emUserId or type.
        ChatVideoActivity.actionStart(context, emUserId, type, source);
    }

    @Override
    public void startPublishActivity(Context context) {
        PartyReleaseActivity.start(context);
    }

    @Override
    public void pauseTimer() {
        // App.instance is read directly, so this throws a NullPointerException if that field is
        // null.
        App.instance.pauseTimer();
    }

    @Override
    public void resumeTime() {
        // Pairs with pauseTimer; the interface method resumeTime maps to App's resumeTimer.
        App.instance.resumeTimer();
    }

    @Override
    public void init(Context context) {

    }
}
