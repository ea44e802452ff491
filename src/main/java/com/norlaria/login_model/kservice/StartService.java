/*
 * ARouter provider interface declaring startMainActivity overloads that take nothing extra, a
 * phone, a phone and code, or an ActivityPublishBean, plus initAliyun and stopFloatWindow.
 */
package com.norlaria.login_model.kservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.login_model.base.BaseActivity;

public interface StartService extends IProvider {

    void startMainActivity(BaseActivity context);

    void startMainActivity(BaseActivity context,String phone);

    void startMainActivity(BaseActivity context,String phone, String code);

    void startMainActivity(BaseActivity context, ActivityPublishBean phone);

    void initAliyun();

    void stopFloatWindow();
}
