/*
 * Drives the first profile-edit registration screen: it holds the screen's binding and activity,
 * fires start-up requests, checks that gender and birth year are chosen, and sends the
 * registration and step reports. viewModelController must run first, since every other method uses
 * the binding, activity and request objects it sets. A successful registration rebuilds and saves
 * the stored user, then opens the main screen; a failed one only dismisses the loading view.
 * userActionRegisterStep feeds back into releaseCheck, so picking the last missing option can
 * press the next-step button automatically.
 */
package com.norlaria.login_model.controller;

import android.os.Build;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.RegisterSingle3Data;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginEditOneBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;

public class LoginEditOneController {
    public SystemRequest systemRequest;
    public UserRequest userRequest;
    public String nickname;
    public String actionString = "";
    public String inviteCode = "";

    public long timestamp;

    private ActivityLoginEditOneBinding editBinding = null;
    private BaseActivity mActivity ;

    /**
     * Must be called before any other method: it stores the activity and binding, creates both
     * request objects, then fires the two start-up requests, whose callbacks run later.
     */
    public void viewModelController(BaseActivity mActivity, ActivityLoginEditOneBinding mBinding){
        this.mActivity = mActivity;
        editBinding = mBinding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        userUp();
        startUp();
        // Taken after the requests are sent, so it marks when setup ran, not when any reply
        // arrived.
        timestamp = System.currentTimeMillis();

    }

    /**
     * Reports (true,true) only when both the gender and birth-year labels differ from the
     * placeholder text; isTips decides whether a toast names the first missing field. The listener
     * is called synchronously, before this method returns.
     */
    public void releaseCheck(boolean isTips ,ResultListener resultListener){
        String genderString = editBinding.tvGender.getText().toString();
        String birthString = editBinding.tvDate.getText().toString();
        // The button is first set to the grey look so that every failing path leaves it grey; only
        // the passing path below turns it pink.
        editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        // Gender is checked before birth year, so with both missing only the gender toast shows.
        // trim lets a label with surrounding spaces still match the placeholder.
        if (genderString.trim().equals("待完善")){
            if (isTips) {
                KToast.showToast(0, "请选择性别");
            }
            resultListener.Result(false,false);
            return;
        }
        if (birthString.trim().equals("待完善")){
            if (isTips) {
                KToast.showToast(0, "请选择出生年份");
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
     * 获取用户配置信息
     */
    public void userUp(){
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, UserUpBean result) {
            }
        });
    }
    /**
     * Stops registerSingle from sending a second request while one is in flight; it is reset only
     * on failure, so after a success further calls return at once.
     */
    private boolean isRequest = false;
    /**
     * 启动配置信息
     */
    public void startUp(){
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, StartUpBean result) {
                // Only a successful reply that carries data clears the shared matchFemaleCnt
                // value; a failed reply leaves it as it was.
                if (isTrue && result.getData() != null) {
                    HttpRouterSingleton.getInstance(3).matchFemaleCnt = null;
                }
            }
        });
    }

    /**
     * On success sets auditing to "yes" in shared preferences, saves a user rebuilt from the first
     * stored user record, then opens the main screen with the server reply; on failure it only
     * dismisses the loading view. Needs at least one stored user, since get(0) is read.
     */
    public void registerProfile(RegisterProfileModel model){
        userRequest.registerProfileRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, ActivityPublishBean result) {
                if (isTrue){
                    SharedPreferenceHelper.saveAuditing(mActivity,"yes");
                    // The first two arguments are fixed to 0L and false; every other argument is
                    // copied from the first stored user record.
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
     * Unlike registerProfile, this keeps the returned data as the global avatar and opens the main
     * screen with a new empty ActivityPublishBean instead of the reply.
     */
    public void registerSingle(RegisterSingleModel model){
        if(isRequest){
            return;
        }
        isRequest = true;
        userRequest.registerSingle3Request(model, new RequestResultListener<RegisterSingle3Data>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, RegisterSingle3Data result) {
                if (isTrue){
                    Constants.avatar = result.getData();

                    SharedPreferenceHelper.saveAuditing(mActivity,"yes");
                    BaseUserModel user = new BaseUserModel(0L,false, HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken(), HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getVerified()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAvatar(),HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserName()
                            ,HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserCode());
                    HttpRouterSingleton.getInstance(1).dbService.setUser(user);
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity,new ActivityPublishBean());
                }else {
                    mActivity.dismissLoading();
                    // Cleared only here, so a failed request can be retried.
                    isRequest = false;
                }
            }
        });
    }

    /**
     * Sends the device brand in upper case. The listener gets false only when the server's review
     * version equals this app's version code; any other version, or a failed request, gives true.
     * For example, review 25 with app 25 gives false, while review 25 with app 24 gives true.
     */
    public void appVersionLatest(ResultListener resultListener){
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, AppVersionLatestBean result) {
                if (isTrue){
                    int code = result.getData().getReviewVersion();
                    if (code == HttpRouterSingleton.getInstance(0).singletonService.appVersionCode()){
                        resultListener.Result(false,false);
                    }else {
                        resultListener.Result(true,true);
                    }
                }
                else {
                    resultListener.Result(true,true);
                }
            }
        });
    }

    /**
     * 节点上报
     */
    public void userActionRegisterStep(UserRegisterStepModel model){
        // The report is keyed by the user id of the first stored user record.
        userRequest.userActionRegisterStep2(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(), model, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isTrue, int errorCode, PrePayCDLetterBean result) {
                // The auto-advance below runs only when the reported element value passes
                // isNotEmpty; otherwise the callback stops here, and it never checks whether the
                // report succeeded.
                if (!StringUtil.isNotEmpty(model.getElementValue())){
                    return;
                }
                //判断所有选项是否都已选择完毕，选择完毕进行自动点击
                releaseCheck(false, new ResultListener() {
                    @Override
                    public void Result(boolean isTrue, Object object) {
                        if (isTrue){
                            // performClick runs the button's own click handler as if it had been
                            // tapped, so that handler decides what happens next.
                            editBinding.tvNextStep.performClick();
                        }
                    }
                });

            }
        });
    }
}
