/*
 * Builds and sends the activity-publish request for the registration flow, then reports the new
 * activity id to a listener. Its data comes from three places: the MustReleaseModel passed by the
 * previous screen, the pictures in LoginRegisterPictureController's static uploadedUrlList, and
 * the gender text on this screen. viewModelController must run before activityPublish, because it
 * creates the request objects and reads the model that activityPublish dereferences. On devices
 * whose brand matches either checked name, viewModelController also asks for the latest app
 * version and, depending on the answer, sets a default profile and opens the main screen.
 */
package com.norlaria.login_model.controller;

import android.os.Build;

import com.hyphenate.easeui.bean.LocationBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityPublishModel;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginRegisterNotRequiredBinding;
import com.norlaria.login_model.model.MustReleaseModel;
import com.norlaria.login_model.singleton.LoginRouterSingleton;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginRegisterNotRequiredController {
    private BaseActivity mActivity;
    private ActivityLoginRegisterNotRequiredBinding notRequiredBinding = null;
    private ActivityPublishModel publishModel;
    private MustReleaseModel mustReleaseModel;
    private UserRequest userRequest;
    /**
     * Comma-joined URLs of the pictures in positions 3 to 5, sent as picArr.
     */
    private String OtherUrl = "";
    /**
     * Set from outside this class; activityPublish reads it only when type is "0", and a null
     * value leaves the publish address unset.
     */
    public LocationBean releaseLocation;
    private SystemRequest systemRequest;


    public void viewModelController(BaseActivity activity, ActivityLoginRegisterNotRequiredBinding binding) {
        notRequiredBinding = binding;
        mActivity = activity;
        publishModel = new ActivityPublishModel();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        // getSerializableExtra returns null when the extra is absent, and activityPublish would
        // then throw on mustReleaseModel.getContent().
        mustReleaseModel = (MustReleaseModel) activity.getIntent().getSerializableExtra("releaseMustModel");

        // Upper-casing the brand makes the comparison ignore case, so "Honor" and "HONOR" both
        // match.
        if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
            appVersionLatest(new ResultListener() {
                @Override
                public void Result(boolean isReviewVersion, Object object) {
                    // The listener receives false when the server's getReviewVersion equals this
                    // app's version code, and also when the request fails, so setProfile runs in
                    // both cases.
                    if (!isReviewVersion) {
                        setProfile();
                    }
                }
            });
        }
    }

    //活动发布模型
    public void activityPublish(String type, ResultListener mListener) {
        // Takes the first row of the local user table, so at least one stored user is required; an
        // empty list makes get(0) throw.
        List<BaseUserModel> userList = HttpRouterSingleton.getInstance(1).dbService.userModelList();
        publishModel.setUserName(userList.get(0).getUserName());
        publishModel.setUserId(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId());
        // Newlines are removed from the content before it is sent.
        publishModel.setContent(mustReleaseModel.getContent().replaceAll("\n", ""));

        //上传成功的图片url
        OtherUrl = "";
        // Null entries and entries with an empty URL are skipped. The position then picks the
        // field: 0 sets the person picture and its thumbnail, 1 the meeting-address picture, 2 the
        // life picture, and 3 to 5 are appended to OtherUrl.
        for (int i = 0; i < LoginRegisterPictureController.uploadedUrlList.size(); i++) {
            if (LoginRegisterPictureController.uploadedUrlList.get(i) != null &&
                    LoginRegisterPictureController.uploadedUrlList.get(i).getUrl() != null &&
                    StringUtil.isNotEmpty(LoginRegisterPictureController.uploadedUrlList.get(i).getUrl())) {
                switch (LoginRegisterPictureController.uploadedUrlList.get(i).getPosition()) {
                    case 0:
                        publishModel.setPicPerson(LoginRegisterPictureController.uploadedUrlList.get(i).getUrl());
                        publishModel.setPicPersonThumb(LoginRegisterPictureController.uploadedUrlList.get(i).getThumbnailUrl());
                        break;
                    case 1:
                        publishModel.setPicMeetAddress(LoginRegisterPictureController.uploadedUrlList.get(i).getUrl());
                        break;
                    case 2:
                        publishModel.setPicLife(LoginRegisterPictureController.uploadedUrlList.get(i).getUrl());
                        break;
                    default:
                        switch (LoginRegisterPictureController.uploadedUrlList.get(i).getPosition()) {
                            // Position 3 adds no comma and positions 4 and 5 add a leading one, so
                            // URLs a at 3 and b at 4 give "a,b". The result depends on the order
                            // of uploadedUrlList.
                            case 3:
                                // OtherUrl is a field and is cleared at the start of each
                                // activityPublish call.
                                OtherUrl = OtherUrl + LoginRegisterPictureController.uploadedUrlList.get(i).getUrl();
                                break;
                            case 4:
                            case 5:
                                OtherUrl = OtherUrl + ("," + LoginRegisterPictureController.uploadedUrlList.get(i).getUrl());
                                break;
                        }
                        break;
                }
            }

        }
        //如果本地图片被删除，默认传空字符串
        if (!StringUtil.isNotEmpty(publishModel.getPicPerson())) {
            publishModel.setPicPerson("");
            publishModel.setPicPersonThumb("");
        }
        if (!StringUtil.isNotEmpty(publishModel.getPicMeetAddress())) {
            publishModel.setPicMeetAddress("");
        }
        if (!StringUtil.isNotEmpty(publishModel.getPicLife())) {
            publishModel.setPicLife("");
        }

        publishModel.setPicArr(OtherUrl);

        // Only type "0" adds the publish address and the wanted gender; any other type leaves both
        // as they were.
        if (type.equals("0")) {

            if (releaseLocation != null) {
                publishModel.setPublishAddress(releaseLocation.getAddress().trim());

            }

            // Maps the shown text to a code: "男生" gives 1, "女生" gives 2, "不限" gives 0 and empty
            // gives 3. Any other text leaves meetSex unchanged.
            switch (notRequiredBinding.tvGender.getText().toString()) {
                case "男生":
                    publishModel.setMeetSex("1");
                    break;
                case "女生":
                    publishModel.setMeetSex("2");
                    break;
                case "不限":
                    publishModel.setMeetSex("0");
                    break;
                case "":
                    publishModel.setMeetSex("3");
                    break;
            }
        }

        // The short address is copied only when the trimmed full address is not empty.
        publishModel.setMeetAddress(StringTwoUtil.trim(mustReleaseModel.getMeetAddress().trim()));
        if (StringUtil.isNotEmpty(publishModel.getMeetAddress())) {
            publishModel.setMeetShortAddress(mustReleaseModel.getMeetShortAddress());
        }
        publishModel.setMeetGeo(new ActivityPublishModel.MeetGeoDTO(mustReleaseModel.getLat(), mustReleaseModel.getLon()));
        publishModel.setEnrollEndTime(mustReleaseModel.getEnrollEndTime());
        publishModel.setMeetTime(mustReleaseModel.getMeetTime());
        // Every request from this method is sent with auditFlag true.
        publishModel.setAuditFlag(true);

        userRequest.ActivityPublishRequest(publishModel, new RequestResultListener<ActivityPublishBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, ActivityPublishBean activityPublishBean) {
                // The loading indicator is dismissed on both branches, before the null-data
                // checks, so it never stays on screen after a response.
                if (isSuccess) {
                    mActivity.dismissLoading();
                    if (activityPublishBean.getData()==null){
                        KToast.showToast(0, "服务器开小差");
                        return;
                    }

                    // Event 100 is posted on the Timer's own thread after 500 ms, and the task
                    // cancels the timer so that thread ends. mListener.Result below runs straight
                    // away, so the listener is called before the event is posted.
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {

                            EventUtil.postInfoEvent(100,activityPublishBean);
                            timer.cancel();

                        }
                    }; // 此处TimerTask是一个类，需要创建对象
                    timer.schedule(task, 500); // 开始定时任务，在0.5s后执行

                    mListener.Result(true,activityPublishBean.getData().getId());
                } else {
                    mActivity.dismissLoading();
                    // When a failed response has no data, the method returns without calling
                    // mListener.
                    if (activityPublishBean.getData()==null){
                        return;
                    }
                    mListener.Result(false,activityPublishBean.getData().getId());


                }
            }
        });
    }


    /**
     * 获取app最新版本
     */
    public void appVersionLatest(ResultListener mListener) {
        // The upper-cased brand is sent as the request parameter.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, AppVersionLatestBean appVersionLatestBean) {
                if (isSuccess) {


                    // If the versions are equal, the listener gets (false, false); if they differ,
                    // it gets (true, true); a failed request also gives (false, false).
                    if (appVersionLatestBean.getData().getReviewVersion() == HttpRouterSingleton.getInstance(0).singletonService.appVersionCode()) {


                        mListener.Result(false, false);
                    } else {
                        mListener.Result(true, true);

                    }

                } else {
                    mListener.Result(false, false);
                }
            }
        });
    }

    /**
     * 给系统设置一个默认性别
     */
    public void setProfile() {
        // Sends fixed values (sex "男", birthday 2000-01-01, sexAvatar "男"). Only a successful
        // response opens the main screen; a failure is ignored.
        UserProfileModel model = new UserProfileModel();
        model.setSex("男");
        model.setBirthday("2000-01-01");
        model.setSexAvatar("男");
        userRequest.setProfileRequest(model, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserProfileBean bean) {
                if (success){
                    LoginRouterSingleton.getInstance(0).startService.startMainActivity(mActivity);
                }
            }
        });
    }

}
