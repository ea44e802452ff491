/*
 * Drives the photo step of the registration screens: it loads global configuration that sets the
 * AI-photo count and permission, checks that a photo has been picked, and sends the final
 * registration. viewModelController must run first, since the other methods rely on the activity,
 * binding and request objects it sets. releaseCheck tests only the public isOk flag. A successful
 * registerSingle saves the user, opens the main screen and closes the first two edit screens.
 */
package com.norlaria.login_model.controller;

import android.util.Log;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.UserAiPicBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginEditThreeBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.login_model.ui.activity.LoginEditActivityTwo;

public class LoginEditThreeController {
    public SystemRequest systemRequest;
    public UserRequest userRequest;
    /**
     * Starts false; releaseCheck passes only once it is true.
     */
    public boolean isOk = false;

    public String path;
    public String checkedPath;
    public RegisterSingleModel model;

    /**
     * Filled from the global config reply; stays 0 until that reply arrives, or if the request
     * fails.
     */
    public int aiPicNum = 0;
    public boolean isAi = false;
    public UserAiPicBean.DataDTO aiPhoto;
    public HomeGlobalConfigBean mHomeGlobalConfigBean;
    /**
     * Set true only after registerSingle succeeds.
     */
    public boolean isComplete = false;
    /**
     * Defaults to true and keeps that value when the config request fails or OC0001 is empty.
     */
    public boolean isAllowAi = true;


    private ActivityLoginEditThreeBinding editBinding = null;
    private BaseActivity mActivity ;

    /**
     * Stores the activity and binding, creates the request objects and starts the config request;
     * the reply arrives later, so the config fields hold their defaults until then.
     */
    public void viewModelController(BaseActivity mActivity, ActivityLoginEditThreeBinding mBinding){
        this.mActivity = mActivity;
        editBinding = mBinding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        homeGlobalConfig();

    }

    /**
     * Unlike the first screen's check, a failure here does not reset the button's look; it only
     * toasts when isTrue is set and reports (false,false).
     */
    public void releaseCheck(boolean isTrue,ResultListener resultListener){
        if (!isOk){
            if (isTrue) {
                KToast.showToast(0, "请选择近照");
            }
            resultListener.Result(false,false);
            return;
        }

        //通过检测
        editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
        editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_white));
        resultListener.Result(true,true);
    }

    /**
     * 全局配置
     */
    public void homeGlobalConfig(){
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, HomeGlobalConfigBean result) {
                // Each level is null-checked, so a failed or empty reply leaves every config field
                // untouched.
                if (isTrue){
                    if (result != null){
                        if (result.getData() != null){
                            mHomeGlobalConfigBean = result;
                            aiPicNum = result.getData().getAPP_REGISTER_AI_PERSON_PIC_TIMES();
                            // The flag is read from the first character of OC0001, "1" meaning
                            // allowed; it is only read when isNotEmpty passes, so substring(0,1)
                            // assumes the value holds at least one character.
                            if (StringUtil.isNotEmpty(result.getData().getOC0001())){
                                isAllowAi = result.getData().getOC0001().substring(0,1).equals("1");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as the first screen: on success sets auditing to "yes", saves a user rebuilt from
     * the first stored record with 0L and false as its first two arguments, and opens the main
     * screen; on failure it only dismisses loading.
     */
    public void registerProfile(RegisterProfileModel model){
        userRequest.registerProfileRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, ActivityPublishBean result) {
                if (isTrue){
                    SharedPreferenceHelper.saveAuditing(mActivity,"yes");
                    BaseUserModel user = new BaseUserModel(0L,false, HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken(), HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getVerified()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAvatar(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserName()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserCode());
                    HttpRouterSingleton.getInstance(1).dbService.setUser(user);
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity,result);
                }else {
                    mActivity.dismissLoading();
                }
            }
        });
    }
    /**
     * Has no in-flight guard, so each call sends a request. The avatar comes from the argument's
     * picPersonThumb rather than from the reply, and the parameter hides the model field of the
     * same name.
     */
    public void registerSingle(RegisterSingleModel model){
        userRequest.registerSingleRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, ActivityPublishBean result) {
                if (isTrue){
                    isComplete = true;
                    Constants.avatar = model.getPicPersonThumb();
                    SharedPreferenceHelper.saveAuditing(mActivity,"yes");
                    BaseUserModel user = new BaseUserModel(0L,false, HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken(), HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getVerified()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAvatar(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserName()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserCode());
                    HttpRouterSingleton.getInstance(1).dbService.setUser(user);
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity,result);
                    // Done after starting the main screen, so the earlier edit screens are closed
                    // only when registration succeeded.
                    ActivityCollector.finishActivity(LoginEditActivityTwo.class);
                    ActivityCollector.finishActivity(LoginEditActivityOne.class);
                }else {
                    mActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * 节点上报
     */
    public void userActionRegisterStep(UserRegisterStepModel userRegisterStepModel){
        // Keyed by the first stored user's id; the reply is only logged with its success flag, so
        // a failed report changes nothing here.
        userRequest.userActionRegisterStep2(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(), userRegisterStepModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, PrePayCDLetterBean result) {
                Log.e("TAG", "onRequestResult: "+isTrue );
            }
        });
    }
}
