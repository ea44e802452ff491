/*
 * Opens two dialogs from other modules for callers resolved through its route and relays only
 * positive results. Each method builds its dialog, shows it, and calls the caller's listener only
 * when the dialog reports true. A false result is dropped, so the caller's listener is never
 * called for it. init does nothing, and the class holds no state.
 */
package com.cylenex.norlaria.impl.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.model.PartyShareModel;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.login_model.ui.dialog.LoginIdentityNewDialog;
import com.norlaria.mine_model.kservice.MethodService;
import com.norlaria.party_model.ui.dialog.PartyShareDialog;

import java.util.List;

@Route(path = "/impl/mine/MethodImpl")
public class MethodImpl implements MethodService {
    @Override
    public void showPartyShareDialog(View view, Activity activity, PartyShareModel partyShareModel, ResultListener resultListener) {
        PartyShareDialog partyShareDialog = new PartyShareDialog(activity, partyShareModel);
        partyShareDialog.showOnClick(view, new ResultListener() {
            @Override
            public void Result(boolean data, Object o) {
                if (data) {
                    // The dialog's own result object is discarded; the caller always receives
                    // (true, true).
                    resultListener.Result(true, true);
                }
            }
        });
    }

    @Override
    public void showIdentityDialog(Context context, List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO> dataList, int selectId, String school, ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO, String> resultListener) {
        LoginIdentityNewDialog identityNewDialog = new LoginIdentityNewDialog(context, dataList, school, selectId);
        identityNewDialog.showOnClick(new ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO, String>() {
            @Override
            public void Result(boolean data, HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO info, String selectIds) {
                if (data) {
                    // Unlike the share dialog, this passes the chosen status entry and the
                    // selected id string through unchanged.
                    resultListener.Result(true, info, selectIds);
                }
            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
