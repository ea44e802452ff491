/*
 * Declares a provider contract for the chat module that opens screens from a Context plus ids,
 * reports the user online from a BaseActivity, and agrees to a chat with a user's code, nickname
 * and avatar.
 */
package com.norlaria.im_model.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.im_model.base.BaseActivity;

/**
 * Extending IProvider lets ARouter find an implementation by path and return it from navigation().
 */
public interface StartService extends IProvider {

    // 跳转到认证页面
    void startCertificationActivity(Context context);

    // 跳转到聚会主页
    void startPartyInvitationActivity(Context context, String partyId);

    // 跳转到聊天会话页面
    void startChatActivity(Context context, String userCode, String nickname);

    // 跳转到聚会资料页面
    void startPartyDetailsActivity(Context context, String partyId);

    // 跳转到绑定手机页面
    void startBindPhoneActivity(Context context);


    // 用户在线接口
    void onLine(BaseActivity baseActivity);

    // 同意聊天
    void agreeChat(String userCode, String nickname, String avatar, Context context);
}
