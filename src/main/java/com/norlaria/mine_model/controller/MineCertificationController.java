/*
 * Drives the real-name certification screen: it checks the name and ID number typed into the bound
 * layout, requests an auth token, opens the liveness detection activity with that token, and can
 * later submit a match request carrying the same token. viewModelController must run first,
 * because every other method reads the binding, activity and UserRequest it stores. authToken is
 * the state shared between the token and match steps, so passportClAuthMatch only has a token to
 * send after passportClAuthToken has succeeded. On a successful match, the stored user is
 * rewritten and the activity finishes.
 */
package com.norlaria.mine_model.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.AuthIdCardModel;
import com.norlaria.http_model.model.user.PassPortClAuthMatchModel;
import com.norlaria.http_model.model.user.PassportClAuthTokenModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineCertificationBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineAliveDetectedActivity;
import com.norlaria.mine_model.ui.dialog.MineAliveDetatedTextDialog;

public class MineCertificationController {
    //Activity绑定
    ActivityMineCertificationBinding certificationBinding = null;
    BaseActivity certificationActivity = null;
    public UserRequest userRequest;

    private AuthIdCardModel authIdCardModel;
    //人脸识别请求码
    public final int ALIVE_DETECTED_CODE = 666666;
    /**
     * Null until passportClAuthToken succeeds; it then holds the data string of the token
     * response, which passportClAuthMatch sends back unchanged as auth_token.
     */
    public String authToken;


    /**
     * Stores the binding and activity and creates fresh AuthIdCardModel and UserRequest instances;
     * calling it again replaces all of them.
     */
    public void viewModelController(ActivityMineCertificationBinding binding, BaseActivity activity) {
        this.certificationBinding = binding;
        this.certificationActivity = activity;
        this.authIdCardModel = new AuthIdCardModel();
        this.userRequest = new UserRequest();
    }

    /**
     * 身份信息确认
     *
     * @param isHint
     * @param listener
     */
    public void idCardCheck(boolean isHint, ResultListener listener) {
        // Checks run in order, name first and then ID number, so an empty name produces only the
        // name hint even when the ID is also wrong. On each failure tvCode turns grey and the
        // listener gets (false, false); isHint decides only whether a toast is shown, and the
        // listener is called either way.
        String surName = certificationBinding.evName.getText().toString();
        String idCard = certificationBinding.evIDCard.getText().toString();
        if (!StringUtil.isNotEmpty(surName)) {
            certificationBinding.tvCode.setBackground(certificationActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            listener.Result(false, false);
            if (isHint)
                KToast.showToast(Gravity.NO_GRAVITY, "请输入姓名");
            return;
        }
        // The format check is left to StringUtil.isIDNumber, so an empty or malformed number takes
        // this branch.
        if (!StringUtil.isIDNumber(idCard)) {
            certificationBinding.tvCode.setBackground(certificationActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            listener.Result(false, false);

            if (isHint)
                KToast.showToast(Gravity.NO_GRAVITY, "请输入正确身份证");
            return;
        }
        // Both checks passed, so tvCode gets the pink gradient selector and the listener receives
        // true as both the result and the data.
        certificationBinding.tvCode.setBackground(certificationActivity.getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
        listener.Result(true, true);
    }

    /**
     * Only a positive result from the dialog dismisses it, shows the loading indicator and starts
     * the token request, and that request is what hides the indicator again.
     */
    public void authIdCard() {
        MineAliveDetatedTextDialog detatedTextDialog = new MineAliveDetatedTextDialog(certificationActivity);
        detatedTextDialog.showOnClick(new ResultListener() {
            @Override
            public void Result(boolean isOk, Object data) {
                if (isOk) {
                    detatedTextDialog.dismiss();
                     /*
                    开始认证
                     */
                    certificationActivity.showLoading();
                    passportClAuthToken();
                }
            }
        });
    }

    public void passportClAuthToken() {
        String realName = certificationBinding.evName.getText().toString();
        // The ID number is upper-cased, so a trailing lowercase x is sent as X for the token
        // request; passportClAuthMatch upper-cases it the same way.
        String idCardNo = certificationBinding.evIDCard.getText().toString().toUpperCase();
        PassportClAuthTokenModel passportClAuthTokenModel = new PassportClAuthTokenModel();
        passportClAuthTokenModel.setId_card_name(realName);
        passportClAuthTokenModel.setId_card_no(idCardNo);
        passportClAuthTokenModel.setAppId("YOUR_APP_ID");
        // The loading indicator is dismissed on both outcomes. Only on success is the token stored
        // and the detection activity started, so a failed request leaves authToken unchanged and
        // launches nothing.
        userRequest.passportClAuthToken(passportClAuthTokenModel, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean bln, int i, AuditTextBean auditTextBean) {
                if (bln) {
                    certificationActivity.dismissLoading();
                    authToken = auditTextBean.getData();
                    MineAliveDetectedActivity.start(certificationActivity, authToken, ALIVE_DETECTED_CODE);
                } else {
                    certificationActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * Reads the name and upper-cased ID number from the fields again instead of reusing the values
     * sent for the token, and pairs them with the stored authToken.
     */
    public void passportClAuthMatch() {
        String realName = certificationBinding.evName.getText().toString();
        String idCardNo = certificationBinding.evIDCard.getText().toString().toUpperCase();
        PassPortClAuthMatchModel passPortClAuthMatchModel = new PassPortClAuthMatchModel();
        passPortClAuthMatchModel.setId_card_name(realName);
        passPortClAuthMatchModel.setId_card_no(idCardNo);
        passPortClAuthMatchModel.setAuth_token(authToken);
        passPortClAuthMatchModel.setApp_key("YOUR_APP_ID");
        userRequest.passportClAuthMatch(passPortClAuthMatchModel, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean bln, int i, AuditTextBean auditTextBean) {
                if (bln) {
                    certificationActivity.dismissLoading();
                    //更新用户的数据库
                    BaseUserModel baseUserModel = new BaseUserModel(
                            0L,
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getRequireProfile(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getRequirePhone(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getAccessToken(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getImToken(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getUserId(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getLoginType(),
                            true,
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getAvatar(),
                            MineRouterSingleton.getInstance(0).dbService.userModelList().get(0).getUserName());
                    // Saves a copy of the first stored user with id 0 and the eighth constructor
                    // argument set to true; every other field is copied from that user.
                    MineRouterSingleton.getInstance(0).dbService.setUser(baseUserModel);

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) certificationActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Both fields' window tokens are passed, so the keyboard closes whichever
                    // field had focus before the activity finishes.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(certificationBinding.evName.getApplicationWindowToken(), 0);//隐藏键盘
                        imm.hideSoftInputFromWindow(certificationBinding.evIDCard.getApplicationWindowToken(), 0);//隐藏键盘
                    }
                    certificationActivity.finish();
                } else {
                    certificationActivity.dismissLoading();
                }
            }
        });
    }
}
