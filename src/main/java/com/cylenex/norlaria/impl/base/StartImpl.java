/*
 * Routes two start requests from other modules to concrete screens and is registered with ARouter
 * under /impl/base/StartImpl. startLoginSmsActivity hands the activity to LoginSmsActivity.start,
 * and startChatActivity passes its four arguments unchanged to ChatVideoActivity.actionStart. The
 * class holds no state, so init has nothing to set up.
 */
package com.cylenex.norlaria.impl.base;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;

import com.norlaria.base_model.service.StartService;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;

@Route(path = "/impl/base/StartImpl")
public class StartImpl implements StartService {

    @Override
    public void startLoginSmsActivity(Activity activity) {
        LoginSmsActivity.start(activity);
    }

    @Override
    public void startChatActivity(Context context, String username, int chatType, String sourse) {
        ChatVideoActivity.actionStart(context,username,chatType,sourse);
    }

    @Override
    public void init(Context context) {

    }
}
