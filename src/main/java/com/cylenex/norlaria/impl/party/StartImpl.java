/*
 * Routes navigation and timer requests from the party module's StartService interface to concrete
 * screens and the app-wide timer. ARouter registers the class under its @Route path, so callers
 * get it through the router rather than by constructing it. Each navigation method passes its
 * arguments straight to a target activity's static start method, and the two timer methods act on
 * the shared App.instance object.
 */
package com.cylenex.norlaria.impl.party;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.mine_model.ui.activity.MineActivityWebViewActivity;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineRaffleActivity;
import com.norlaria.mine_model.ui.activity.MineReportActivity;
import com.norlaria.party_model.kservice.StartService;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.activity.PartyComPlainActivity;

/**
 * ARouter finds this class only by this exact path string, so changing the path here also changes
 * how callers must look it up.
 */
@Route(path = "/impl/party/StartImpl")
public class StartImpl implements StartService {
    @Override
    public void init(Context context) {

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
    public void startMineReportActivity(Context context, String type, String id) {
        MineReportActivity.start(context,type,id);
    }

    @Override
    public void startChatActivity(Context context, String id, int chatType, String agreeSource) {
        // A null id ends the call without any error and without opening the chat screen.
        if (id == null) {
            return;
        }
        ChatVideoActivity.actionStart(context, id, 1, agreeSource);
    }

    @Override
    public void startMineActivityWebViewActivity(Context context, String url, String name, String type, String relatedActivityId) {
        MineActivityWebViewActivity.start(context,url,name,type,relatedActivityId);
    }

    @Override
    public void startMineRaffleActivity(Context context, String activityId, String relatedActivityId) {
        MineRaffleActivity.start(context,activityId,relatedActivityId);
    }

    @Override
    public void startPartyComPlainActivity(Context context, String cardId) {
        PartyComPlainActivity.start(context,cardId);
    }

    @Override
    public void pauseTimer() {
        // Relies on App.instance having been set before this runs; pauseTimer and resumeTime both
        // act on that one shared object, so any caller affects the timer for the whole app.
        App.instance.pauseTimer();
    }

    @Override
    public void resumeTime() {
        App.instance.resumeTimer();
    }

    @Override
    public void agreeChat(String id, String userName, String userCode, Context context) {
    }
}
