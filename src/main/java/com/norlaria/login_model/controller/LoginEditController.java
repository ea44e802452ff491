/*
 * Drives the first registration form screen: it binds to an activity's view binding, sends config,
 * user and startup requests, and decides which form rows are shown. Rows that the server config or
 * the review-version check rule out are hidden and given the text "无", which lets releaseCheck
 * pass them, and isOk is set so the photo requirement is skipped. releaseCheck turns the next-step
 * button gray, then re-enables it only when every visible field is filled. registerProfile and
 * registerSingle send the finished form and, on success, save the auditing flag as "yes", rewrite
 * the stored user and open the main screen. viewModelController must run first, since every other
 * method uses the binding and the request objects it assigns.
 */
package com.norlaria.login_model.controller;

import android.os.Build;
import android.view.View;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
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
import com.norlaria.login_model.databinding.ActivityLoginEditBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;

public class LoginEditController {

    private BaseActivity mActivity;
    private ActivityLoginEditBinding editBinding = null;
    public int identityPosition = -1;
    public String school, path, checkedPath;
    public String nickname;
    public long timestamp;
    /**
     * Must be true for releaseCheck to pass its final photo check; viewModelController sets it
     * when the photo row is hidden.
     */
    public boolean isOk = false;
    /**
     * Assigned only when the config response carries a non-empty CP_THINGS list, and stays null
     * otherwise.
     */
    public HomeGlobalConfigBean mHomeGlobalConfigBean;
    public HomeGlobalConfigBean.DataDTO.CPTHINGSDTO cpthingsdto;
    public SystemRequest systemRequest;
    public UserRequest userRequest;

    public void viewModelController(BaseActivity mActivity, ActivityLoginEditBinding editBinding) {
        this.mActivity = mActivity;
        this.editBinding = editBinding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        // The requests are issued after mActivity, editBinding and both request objects are
        // assigned, because their callbacks write to the binding.
        homeGlobalConfig();
        userUp();
        startUp();
        timestamp = System.currentTimeMillis();
        // Only devices whose upper-cased Build.BRAND matches one of two brands ask for the review
        // version; on every other device the region row is made visible directly.
        if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
            appVersionLatest(new ResultListener() {
                @Override
                public void Result(boolean result, Object object) {
                    // A false result means the server's review version equals this app's version
                    // code. Region, identity and photo rows are then hidden and the text rows
                    // filled with "无" so releaseCheck's placeholder checks pass, and isOk is set
                    // so the photo check passes too.
                    if (!result) {
                        editBinding.lvRegion.setVisibility(View.GONE);
                        editBinding.tvRegion.setText("无");
                        editBinding.lvIdentity.setVisibility(View.GONE);
                        editBinding.tvIdentity.setText("无");
                        editBinding.lvPhoto.setVisibility(View.GONE);
                        isOk = true;
                    } else {
                        editBinding.lvRegion.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            editBinding.lvRegion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the current user. When the request succeeds and the phone branch is taken, the user
     * name goes into both the nickname view and the nickname field, and releaseCheck is rerun
     * silently so the button reflects it.
     */
    public void userUp() {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserUpBean mBeanList) {
                if (success) {
                    // isNotEmpty appears to be true for a non-blank value, given how releaseCheck
                    // uses it. So the nickname is only copied when a phone number is present.
                    if (!StringUtil.isNotEmpty(mBeanList.getData().getPhone())) {
                        editBinding.tvNickname.setText(mBeanList.getData().getUserName());
                        nickname = mBeanList.getData().getUserName();
                        // The empty listener discards the result; the call is made only for its
                        // effect on the next-step button styling.
                        releaseCheck(false, new ResultListener() {
                            @Override
                            public void Result(boolean result, Object object) {
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * The response is ignored whether or not the request succeeds.
     */
    public void startUp() {
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, StartUpBean mBeanList) {
            }
        });
    }

    /**
     * On success, saves the auditing flag, rewrites the stored user and opens the main screen with
     * the response bean. On failure it only dismisses the loading indicator, so the user stays on
     * this form.
     */
    public void registerProfile(RegisterProfileModel model) {
        userRequest.registerProfileRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean success, int code, ActivityPublishBean bean) {
                if (success) {
                    SharedPreferenceHelper.saveAuditing(mActivity, "yes");
                    // Rebuilds the stored user from the first entry of dbService.userModelList(),
                    // copying each field but passing 0L and false as the first two arguments; an
                    // empty list makes get(0) throw IndexOutOfBoundsException.
                    HttpRouterSingleton.getInstance(1).dbService.setUser(new BaseUserModel(0L,
                            false,
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getVerified(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAvatar(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserName(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserCode()));
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity, bean);
                } else {
                    mActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * Same success and failure handling as registerProfile, but sends a RegisterSingleModel
     * through the single-registration request.
     */
    public void registerSingle(RegisterSingleModel model) {
        userRequest.registerSingleRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean success, int code, ActivityPublishBean bean) {
                if (success) {
                    SharedPreferenceHelper.saveAuditing(mActivity, "yes");
                    HttpRouterSingleton.getInstance(1).dbService.setUser(new BaseUserModel(0L,
                            false,
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getVerified(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAvatar(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserName(),
                            HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserCode()));
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity, bean);
                } else {
                    mActivity.dismissLoading();
                }
            }
        });
    }

    public void userActionRegisterStep(UserRegisterStepModel model) {
    }

    public void releaseCheck(boolean isToast, ResultListener result) {
        String tvGender = editBinding.tvGender.getText().toString();//性别
        String tvDate = editBinding.tvDate.getText().toString();//出生年份
        String tvRegion = editBinding.tvRegion.getText().toString();//所在地区
        String tvIdentity = editBinding.tvIdentity.getText().toString();//你期望
        // The button is grayed before any check, so every failing path leaves it gray and only the
        // final branch restores the active style.
        editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        // A blank nickname fails here, because isNotEmpty returns false for blank input.
        if (!StringUtil.isNotEmpty(nickname)) {
            if (isToast) {
                KToast.showToast(0, "请输入昵称");
            }
            // Each failed check reports (false, false) and stops. Because the checks are chained
            // with else-if, only the first missing field is toasted; for example, an empty
            // nickname and an unset gender toast only the nickname prompt.
            result.Result(false, false);
        } else if (tvGender.trim().equals("待完善")) {
            if (isToast) {
                KToast.showToast(0, "请选择性别");
            }
            result.Result(false, false);
        } else if (tvDate.trim().equals("待完善")) {
            if (isToast) {
                KToast.showToast(0, "请选择出生年份");
            }
            result.Result(false, false);
        } else if (tvRegion.trim().equals("待完善")) {
            if (isToast) {
                KToast.showToast(0, "请选择所在地区");
            }
            result.Result(false, false);
        } else if (tvIdentity.trim().equals("待完善")) {
            if (isToast) {
                KToast.showToast(0, "请选择你期望");
            }
            result.Result(false, false);
        } else if (!isOk) {
            if (isToast) {
                KToast.showToast(0, "请选择近照");
            }
            result.Result(false, false);
        } else {
            // Reached only when every check above passes; the button gets the pink style and white
            // text, and the listener gets (true, true).
            editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
            editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_white));
            result.Result(true, true);
        }
    }

    /**
     * A missing data object, a null CP_THINGS list and an empty list are handled the same way: the
     * identity row is hidden and set to "无" so releaseCheck accepts it. A failed request changes
     * nothing, so the row keeps its layout state.
     */
    public void homeGlobalConfig() {
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean success, int code, HomeGlobalConfigBean mBeanList) {
                if (success) {
                    if (mBeanList.getData() == null) {
                        editBinding.lvIdentity.setVisibility(View.GONE);
                        editBinding.tvIdentity.setText("无");
                    } else {
                        if (mBeanList.getData().getCP_THINGS() == null) {
                            editBinding.lvIdentity.setVisibility(View.GONE);
                            editBinding.tvIdentity.setText("无");
                        } else {
                            if (mBeanList.getData().getCP_THINGS().size() < 1) {
                                editBinding.lvIdentity.setVisibility(View.GONE);
                                editBinding.tvIdentity.setText("无");
                            } else {
                                // Stored only when CP_THINGS holds at least one item.
                                mHomeGlobalConfigBean = mBeanList;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports false only when the server's review version equals appVersionCode(). A request
     * failure reports true, so the full form is shown.
     */
    public void appVersionLatest(ResultListener result) {
        // The brand is sent upper-cased, in the same form that viewModelController compares.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean success, int code, AppVersionLatestBean mBeanList) {
                if (success) {
                    if (mBeanList.getData().getReviewVersion() == HttpRouterSingleton.getInstance(0).singletonService.appVersionCode()) {
                        result.Result(false, false);
                    } else {
                        result.Result(true, true);
                    }
                } else {
                    result.Result(true, true);
                }
            }
        });
    }
}
