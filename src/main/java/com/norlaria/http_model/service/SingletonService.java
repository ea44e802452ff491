/*
 * ARouter provider contract for app-wide helpers: the Android id, app version code and name,
 * toasts, and IM login, a second login variant and logout that report through a ResultListener.
 * SSEClient reads the version name and Android id for its request headers.
 */
package com.norlaria.http_model.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.callback.ResultListener;

public interface SingletonService extends IProvider {

    //获取androidId
    public String getAndroidId();

    //获取app版本
    int appVersionCode();

    //获取app版本号
    String appVersion();

    //吐司提示
    public void showToast(int type, String str);

    //IM登录
    public void ImLogin(String imName, String imPwd, ResultListener resultListener);

    //IM登录
    public void ImLogin2(String imName, String imPwd, ResultListener resultListener);

    //退出登录
    public void ImLogout(ResultListener resultListener);
}
