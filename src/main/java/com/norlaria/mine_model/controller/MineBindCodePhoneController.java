/*
 * Drives the verification-code page for changing the phone number. viewModelController must run
 * first: it stores the binding and activity, creates the UserRequest and starts the code
 * countdown. bindPhone sends the new phone and code. On success it rewrites the stored user record
 * from the first stored entry, then, for profile type "0", opens either the certification page or
 * the success page and closes the bind pages. A failed request changes nothing.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.TimerUtil;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.bean.user.BindPhoneBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserBindPhoneModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.databinding.ActivityMineBindCodeBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineBindPhoneActivity;
import com.norlaria.mine_model.ui.activity.MineBindSuccessActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;

/**
 * 我的模块 修改手机验证码业务逻辑
 */
public class MineBindCodePhoneController {
    //手机修改验证码viewBinding
    private ActivityMineBindCodeBinding codePhoneBinding = null;
    //手机修改验证码activity
    private BaseActivity codePhoneActivity = null;
    //userRequest
    private UserRequest userRequest;

    /**
     * 手机修改控制器
     *
     * @param codePhoneBinding
     * @param codePhoneActivity
     */
    public void viewModelController(ActivityMineBindCodeBinding codePhoneBinding, BaseActivity codePhoneActivity) {
        this.codePhoneBinding = codePhoneBinding;
        this.codePhoneActivity = codePhoneActivity;
        //request初始化
        userRequest = new UserRequest();
        //验证码倒计时
        codePhoneBinding.tvCode.post(TimerUtil.Timer(codePhoneBinding.tvCode));
    }

    /**
     * 修改手机号 到验证码修改手机号
     *
     * @param userBindPhoneModel
     */
    public void bindPhone(UserBindPhoneModel userBindPhoneModel, String profileType) {
        userRequest.bindPhoneRequest(userBindPhoneModel, new RequestResultListener<BindPhoneBean>() {
            @Override
            public void onRequestResult(boolean success, int errorCode, BindPhoneBean data) {
                if (success) {

                    //数据库操作
                    MineRouterSingleton.getInstance(0);
                    // getInstance(0) is called above for its effect before dbService is read, and
                    // its return value is unused. The user is then rebuilt from the first entry of
                    // userModelList, copying its fields but with 0L and false fixed as the first
                    // and third arguments, and saved with setUser. This assumes at least one
                    // stored user.
                    BaseUserModel baseUserModel = new BaseUserModel(0L, MineRouterSingleton.dbService.userModelList().get(0).getRequireProfile(), false,
                            MineRouterSingleton.dbService.userModelList().get(0).getAccessToken(),
                            MineRouterSingleton.dbService.userModelList().get(0).getImToken(),
                            MineRouterSingleton.dbService.userModelList().get(0).getUserId(),
                            MineRouterSingleton.dbService.userModelList().get(0).getLoginType(),
                            MineRouterSingleton.dbService.userModelList().get(0).getVerified(),
                            MineRouterSingleton.dbService.userModelList().get(0).getAvatar(),
                            MineRouterSingleton.dbService.userModelList().get(0).getUserName());
                    MineRouterSingleton.dbService.setUser(baseUserModel);
                    // Only profileType "0" leads anywhere; any other value stops once the user
                    // record is updated and leaves this page open.
                    switch (profileType) {
                        case "0":
                            // The list is read again after setUser, so the verified check sees the
                            // record just saved, which keeps the verification state copied from
                            // the earlier entry.
                            MineRouterSingleton.getInstance(0);
                            //是否认证 没有认证则跳转认证页面
                            if (!MineRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                                //认证页面
                                MineCertificationActivity.start(codePhoneActivity);
                                //关闭手机验证页面
                                ActivityCollector.finishActivity(MineBindPhoneActivity.class);
                                //关闭当前验证页面
                                codePhoneActivity.finish();
                            } else {
                                //修改成功页面
                                MineBindSuccessActivity.start(codePhoneActivity, userBindPhoneModel.getPhone());
                                codePhoneActivity.finish();
                            }
                    }
                }

            }
        });
    }
}
