/*
 * ARouter provider interface for two dialogs: an identity selection fed by student-status
 * dictionary entries, and a party share dialog anchored to a view. Both report back through
 * listener callbacks, not return values.
 */
package com.norlaria.mine_model.kservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.model.PartyShareModel;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;

import java.util.List;

/**
 * Callers obtain the implementation through MineRouterSingleton with index 3, which resolves the
 * "/impl/mine/MethodImpl" route.
 */
public interface MethodService extends IProvider {
    /**
     * 身份选择
     */
    void showIdentityDialog(Context mContext, List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO> userStudentStatusDictBeans, int sign, String mCode, ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO, String> listener);

    /**
     * 本人派对分享
     */
    void showPartyShareDialog(View view, Activity context, PartyShareModel partyShareModel, ResultListener listener);
}
