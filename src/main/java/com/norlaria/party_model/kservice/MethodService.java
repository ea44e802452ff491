/*
 * ARouter provider contract for two dialogs shown over a given Activity, each reporting its
 * outcome through a ResultListener; the gift dialog also takes a View and the other user's
 * information.
 */
package com.norlaria.party_model.kservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.OthersInformationBean;

public interface MethodService extends IProvider {
    public void showGivingGiftsDialog(View view, Activity activity, OthersInformationBean mData, ResultListener resultListener);

    public void showImFirstMessageDialog(Activity activity, String playerId, ResultListener resultListener); //IM 消息认证是否为第一次聊天
}
