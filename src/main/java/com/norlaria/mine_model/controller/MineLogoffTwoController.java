/*
 * Closes the user's account in two chained requests. accountClose first fetches the user profile
 * to get the user id, then sends a close request with that id and the reason typed in evContent.
 * On a successful close it shows a toast and calls ActivityCollector.finishAll. It then deletes
 * stored user data through MineRouterSingleton's database service, opens the SMS login screen and
 * finishes this activity. A failure at either step produces no visible response.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.user.UserAccountCloseBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserAccountCloseModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.databinding.ActivityMineLogoffTwoBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;

public class MineLogoffTwoController {

    private ActivityMineLogoffTwoBinding logoffTwoBinding = null;
    private BaseActivity logoffTwoActivity = null;
    private UserRequest userRequest;

    /**
     * Reset to false in viewModelController, so the guard lasts for one setup of this controller.
     */
    private boolean isLogOff = false;//用于判断是否吧注销回调过一次

    public void viewModelController(ActivityMineLogoffTwoBinding logoffTwoBinding, BaseActivity logoffTwoActivity) {
        isLogOff = false;
        this.logoffTwoBinding = logoffTwoBinding;
        this.logoffTwoActivity = logoffTwoActivity;

        userRequest = new UserRequest();
    }

    public void accountClose() {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserUpBean bean) {
                if (success) {
                    UserAccountCloseModel model = new UserAccountCloseModel();
                    // The id comes from the fresh server response rather than from any cached
                    // profile, so the close request is only sent after that fetch succeeds.
                    model.setUserId(bean.getData().getId());
                    model.setReason(logoffTwoBinding.evContent.getText().toString());

                    userRequest.accountCloseRequest(model, new RequestResultListener<UserAccountCloseBean>() {
                        @Override
                        public void onRequestResult(boolean success, int code, UserAccountCloseBean bean) {
                            if (success) {
                                // Each call to accountClose starts its own request chain. This
                                // flag lets only the first successful close show the toast and
                                // navigate.
                                if (isLogOff != true) {
                                    isLogOff = true;
                                    KToast.showToast(1, "账号已申请注销");
                                    ActivityCollector.finishAll();
                                    // getInstance(0) is called before dbService is used, and
                                    // getInstance(1) before startService, following the order the
                                    // singleton's fields are read in.
                                    MineRouterSingleton.getInstance(0);
                                    MineRouterSingleton.dbService.deleteUserWhole();
                                    MineRouterSingleton.getInstance(1);
                                    // logoffTwoActivity is still passed as the context here, so it
                                    // is finished only after the login screen has been started.
                                    MineRouterSingleton.startService.startLoginSmsActivity(logoffTwoActivity);
                                    logoffTwoActivity.finish();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

}
