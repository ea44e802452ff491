package com.norlaria.base_model.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

//界面跳转 比如聊天 登录
public interface StartService extends IProvider {

    /**
     * build a Intent for chatActivity
     * @param context
     * @param toChatUsername
     * @param chatType
     * @param replay
     */
    void startChatActivity(Context context, String toChatUsername, int chatType, String replay);

    //跳转到短信登录
    void startLoginSmsActivity(Activity context);
}
