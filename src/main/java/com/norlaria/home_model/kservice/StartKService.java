package com.norlaria.home_model.kservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 首页的页面跳转和全局匹配计时
 */
public interface StartKService extends IProvider {

    /** Starts the automatic-match timer. */
    void startMatch();

    void pauseTimer();

    void resumeTime();

    void setSex(String sex);

    /** Asks a user whose account still needs a phone number to bind one. */
    void checkPhoneAccent(Activity activity, View view);

    void startCertificationActivity(String type, Activity activity);

    void startMineActivityWebViewActivity(Context context, String url, String name, String type, String activityId);

    void startMineRaffleActivity(Context context, String activityId, String relatedActivityId);

    void startModifyDataActivity(Context context);

    void startPartyActActivity(Context context);

    void startPartyAppointmentActivity(Context context);

    void startPartyOthersActivity(Context context, String userId);

    void startSettingActivity(Activity activity);

    void startChatWaiterActivity(Context context, String toUserId, int role, String serverName);
}
