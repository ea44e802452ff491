/*
 * ARouter provider interface, resolved by MineRouterSingleton with index 2, for an onLine call on
 * a BaseActivity and a party dialog about another user.
 */
package com.norlaria.mine_model.kservice;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.mine_model.base.BaseActivity;

public interface SingletonService extends IProvider {
    void onLine(BaseActivity activity);

    void showPartyOthersDialog(View view, Context context , UserOtherBean mUserOtherBean);
}
