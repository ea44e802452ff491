/*
 * Serves the party module's MethodService by building each dialog on the caller's Activity and
 * showing it at once; ARouter finds this class by the path in @Route.
 */
package com.cylenex.norlaria.impl.party;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.OthersInformationBean;
import com.norlaria.im_model.ui.dialog.ImFirstMessageDialog;
import com.norlaria.mine_model.ui.dialog.MineGivingGiftsDialog;
import com.norlaria.party_model.kservice.MethodService;

/**
 * Opens, for the party module, the gift dialog of the mine module and the first-reply dialog of the
 * im module; it holds no state.
 */
@Route(path = "/impl/party/MethodImpl")
public class MethodImpl implements MethodService {
    @Override
    public void showGivingGiftsDialog(View view, Activity activity, OthersInformationBean mData, ResultListener resultListener) {
        // A new dialog is built on every call, so no dialog state carries over from one show to
        // the next.
        MineGivingGiftsDialog givingGiftsDialog = new MineGivingGiftsDialog(activity, mData);
        givingGiftsDialog.showOnClick(view, resultListener);
    }

    @Override
    public void showImFirstMessageDialog(Activity activity, String playerId, ResultListener resultListener) {
        ImFirstMessageDialog firstMessageDialog = new ImFirstMessageDialog(activity, playerId);
        // The dialog expects the base_model ResultListener, not the easeui one received here, so
        // this adapter forwards each Result(data, o) call unchanged.
        firstMessageDialog.showOnClick(new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean data, Object o) {
                resultListener.Result(data, o);
            }
        });
    }

    /**
     * Nothing to set up, since each dialog is created per call.
     */
    @Override
    public void init(Context context) {

    }
}
