/*
 * Drives the photo step of registration: it sets up a three-slot photo list, reads from the server
 * config how many photos are required, and enables the next-step button only when those slots hold
 * a URL. On submit, local files in urlList are uploaded one at a time. publishUploadWithLock hands
 * out the next index under lock, and publishUpload sends that file; on the UI thread it records
 * the returned URL and either starts the next upload or calls registerSingle once every file is
 * uploaded. registerSingle splits the uploaded URLs into a portrait and an album, sends the
 * registration model, and on success updates the stored user, opens the main screen and closes the
 * two earlier form screens. viewModelController must run first, and model must be assigned before
 * uploads start.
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
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.LoginReleaseBean;
import com.norlaria.login_model.databinding.ActivityLoginEditFourBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginEditActivityOne;
import com.norlaria.login_model.ui.activity.LoginEditActivityTwo;
import com.norlaria.login_model.ui.adapter.LoginReleaseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginEditFourController {

    private ActivityLoginEditFourBinding binding = null;
    private BaseActivity mActivity = null;
    /**
     * Static, so each viewModelController call replaces the one adapter shared by every instance
     * of this controller.
     */
    public static LoginReleaseAdapter releaseAdapter = null;
    public List<LoginReleaseBean> releaseBeanList = null;
    /**
     * urlList holds local file paths to upload. uploadedUrlList collects server URLs in the order
     * uploads succeed, which matches urlList order because only one upload runs at a time.
     */
    public List<String> urlList = null, uploadedUrlList = null;
    public RegisterSingleModel model;
    private SystemRequest systemRequest;
    private UserRequest userRequest;
    private HomeGlobalConfigBean mHomeGlobalConfigBean;
    public int photoPosition = 0;
    /**
     * Stays 0 until the config response sets it; at 0, releaseCheck's loop runs no times and the
     * check passes.
     */
    public int mustUploadNum = 0;

    /**
     * Guards currentIndex and the completion check so each index is handed out once. Java monitors
     * are reentrant, so publishUploadWithLock can be called from inside the completion block that
     * already holds this lock.
     */
    private final Object lock = new Object();
    public volatile int currentIndex = 0;

    public void viewModelController(BaseActivity mActivity, ActivityLoginEditFourBinding binding) {
        this.mActivity = mActivity;
        this.binding = binding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        releaseBeanList = new ArrayList<>();
        urlList = new ArrayList<>();
        uploadedUrlList = new ArrayList<>();
        releaseAdapter = new LoginReleaseAdapter();
        // releaseCheck reads the first mustUploadNum entries of this list, so the list needs at
        // least that many entries.
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseBeanList.add(new LoginReleaseBean(0, null));
        releaseAdapter.setList(releaseBeanList);
        binding.rvRelease.setAdapter(releaseAdapter);
        homeGlobalConfig();
    }

    public void homeGlobalConfig() {
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean success, int code, HomeGlobalConfigBean mBeanList) {
                if (success) {
                    if (mBeanList != null) {
                        if (mBeanList.getData() != null) {
                            mHomeGlobalConfigBean = mBeanList;
                            // Runs only when OC0001 is non-blank, given the inverted meaning of
                            // isNotEmpty.
                            if (StringUtil.isNotEmpty(mHomeGlobalConfigBean.getData().getOC0001())) {
                                // The required count is the single character at index 4 of OC0001;
                                // for a value like "abcd3xyz" it is 3. A value shorter than five
                                // characters makes substring throw
                                // StringIndexOutOfBoundsException, and a non-digit at that index
                                // makes Integer.valueOf throw NumberFormatException.
                                mustUploadNum = Integer.valueOf(mHomeGlobalConfigBean.getData().getOC0001().substring(4, 5));
                                binding.text.setText("照片" + "-最少" + mustUploadNum + "张");
                                // Rerun silently so the button reflects the new minimum against
                                // the slots already filled.
                                releaseCheck(false, new ResultListener() {
                                    @Override
                                    public void Result(boolean result, Object object) {
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    // 带锁的版本
    public void publishUploadWithLock() {
        synchronized (lock) {
            // Reached once every index has been handed out. With an empty urlList this happens on
            // the first call, and registration is sent with an empty album and no portrait set
            // here.
            if (currentIndex >= urlList.size()) {
                registerSingle();
                return;
            }
            // 获取当前索引并自增
            int index = currentIndex++;
            // 执行上传
            publishUpload(index);
        }
    }

    /**
     * Uploads one file and continues the chain from its callback. With two files: index 0 uploads,
     * the callback finds 1 of 2 done and calls publishUploadWithLock, which hands out index 1;
     * that callback finds 2 of 2 and calls registerSingle.
     */
    public void publishUpload(int i) {
        Log.d("Upload", "上传文件 " + i + ": " + urlList.get(i));
        FeedbackFileUploadModel model = new FeedbackFileUploadModel();
        model.setPhoto(new File(urlList.get(i)));
        systemRequest.userPatchPhotoAlbumRequest(model, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean success, int code, FeedbackFileUploadBean mBeanList) {
                // All result handling runs on the UI thread, so uploadedUrlList is only changed
                // there.
                mActivity.runOnUiThread(() -> {
                    if (success && mBeanList != null) {
                        uploadedUrlList.add(mBeanList.getData());

                        synchronized (lock) {
                            if (uploadedUrlList.size() >= urlList.size()) {
                                Log.d("Upload", "所有文件上传完成，总数: " + uploadedUrlList.size());
                                registerSingle();
                            } else {
                                // 继续下一个
                                publishUploadWithLock();
                            }
                        }
                    } else {
                        // A failed upload or a null response stops the chain: no further index is
                        // handed out, and only the loading indicator is dismissed.
                        mActivity.dismissLoading();
                    }
                });
            }
        });
    }


    /**
     * The first uploaded URL becomes the portrait: "p_thumb.jpg" gives picPersonThumb
     * "p_thumb.jpg" and picPerson "p.jpg", with replaceAll removing every "_thumb". The remaining
     * URLs form the photo album in upload order.
     */
    public void registerSingle() {
        List<String> photoAlbumList = new ArrayList<>();
        for (int i = 0; i < uploadedUrlList.size(); i++) {
            if (i == 0) {
                model.setPicPerson(uploadedUrlList.get(i).replaceAll("_thumb", ""));
                model.setPicPersonThumb(uploadedUrlList.get(i));
            } else {
                photoAlbumList.add(uploadedUrlList.get(i));
            }
        }
        model.setPhotoAlbum(photoAlbumList);
        userRequest.registerSingleRequest(model, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean success, int code, ActivityPublishBean bean) {
                if (success) {
                    // The portrait thumbnail becomes the global avatar. The stored user is then
                    // rewritten from its first entry, with 0L and false as the first two
                    // arguments.
                    Constants.avatar = model.getPicPersonThumb();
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
                    // Closes the two earlier form screens through ActivityCollector after the main
                    // screen has been started.
                    ActivityCollector.finishActivity(LoginEditActivityTwo.class);
                    ActivityCollector.finishActivity(LoginEditActivityOne.class);
                } else {
                    mActivity.dismissLoading();
                }
            }
        });
    }

    public void userActionRegisterStep(UserRegisterStepModel model) {
        // Sends a register-step action for the first stored user's id; the result is only logged.
        userRequest.userActionRegisterStep2(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId(), model, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PrePayCDLetterBean mBeanList) {
                Log.e("TAG", "onRequestResult: " + success);
            }
        });
    }

    public void releaseCheck(boolean isToast, ResultListener result) {
        binding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        binding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        // Only the first mustUploadNum slots are required. A slot fails when its entry is null or
        // its URL fails the isNotEmpty check; that reports (false, false) and returns at once with
        // the button left gray. For example, with a minimum of 2 and a second slot with no URL,
        // the check fails at index 1.
        for (int i = 0; i < mustUploadNum; i++) {
            if (releaseAdapter.getData().get(i) == null || !StringUtil.isNotEmpty(releaseAdapter.getData().get(i).getUrl())) {
                if (isToast) {
                    KToast.showToast(0, "请完善资料");
                }
                result.Result(false, false);
                return;
            }
        }
        binding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
        binding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_white));
        result.Result(true, true);
    }
}
