/*
 * ARouter provider interface, resolved by MineRouterSingleton with index 1. Its methods open
 * screens from a Context, some taking a party id, user id, role or server name, and it also
 * resumes and pauses a timer.
 */
package com.norlaria.mine_model.kservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StartService extends IProvider {
    void startLoginSmsActivity(Context context);

    void startBindPhoneActivity(Context context);

    void startMainActivity(Context context);

    void startCertificationActivity(Context context);

    void startPublishActivity(Context context);
    /**
     * 密友组局详情
     */
    void startPartyDetailsActivity(Context context , String partyId );

    void startPartyCollectActivity(Context context);

    void startChatWaiterActivity(Context context , String toUserId , int role , String serverName );

    void startPartyMineDateActivity(Context context , String userId );

    /**
     * resumeTime and pauseTimer take no arguments, so any timer state lives in the implementation.
     */
    void resumeTime();

    void pauseTimer();

    void startPartyAppointmentActivity( Context context);

    void startPartyActActivity( Context context);
}
