/*
 * Declares cross-module operations as an ARouter provider: the current activity, app context, IM
 * avatar and blacklist lookups, and drawer and cart actions. BaseRouterSingleton resolves its
 * implementation by the path /impl/base/SingletonImpl and caches it.
 */
package com.norlaria.base_model.service;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.hyphenate.easeui.domain.EaseUser;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;

import java.util.List;

//单例模式 通信
public interface SingletonService extends IProvider {
    Activity activity();

    Context AppContext();

    void onLine(BaseActivity activity);

    //imAvatar
    void imSetAvatar(final String easeUser,String url);
    //获取联系人
    void getBlackContactList(ResultListener<List<EaseUser>> resultListener);

    void firingDrawer(Activity activity);

    void finishDateDetails();

    void addCart(ImageView imageView ,Activity activity);
}
