/*
 * Moves the user from the login screens into MainActivity, first logging the Hyphenate IM client
 * in when it is not already. Three overloads request the user profile through UserRequest, two of
 * them record the face-verification flag in Constants, and all three then log in through
 * HttpRouterSingleton's singleton service with the IM token from the stored user row. The fourth
 * logs in with the account and token it is given. Every path, success or failure, ends by opening
 * MainActivity and finishing the current activity, so a failed IM login never blocks entry.
 */
package com.cylenex.norlaria.impl.login;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.kservice.StartService;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;

/**
 * Description:启动服务实现
 */
@Route(path = "/impl/login/StartImpl")
public class StartImpl implements StartService {

    @Override
    public void startMainActivity(BaseActivity activity) {
        // When the IM client already reports a login, the profile request and the IM login are
        // skipped and the main screen opens directly.
        if(!EMClient.getInstance().isLoggedIn()) {
            UserSelectImpl userSelect = new UserSelectImpl();
            // get(0) requires at least one stored user row; the IM token comes from the first row,
            // read through a new UserSelectImpl rather than the router's dbService.
            String imToken = userSelect.userModelList().get(0).getImToken();
            UserRequest userRequest = new UserRequest();
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean requestResult, int responseMsg, UserUpBean result) {
                    if (requestResult) {
                        String needVerifiedFace = result.getData().getNeedVerifiedFace();
                        // isNotEmpty is combined with equals("1"), so only the exact value "1"
                        // sets the face-verification flag. Any other value, including none, clears
                        // it.
                        if (StringUtil.isNotEmpty(needVerifiedFace) && result.getData().getNeedVerifiedFace().equals("1")) {
                            //进行实名验证
                            Constants.isAuthFaceVerified =  true;
                        } else {
                            Constants.isAuthFaceVerified =  false;
                        }
                        // The IM account is the code from the profile response, paired with the
                        // token stored locally; getInstance(0) is used here only for its
                        // singletonService field.
                        HttpRouterSingleton.getInstance(0).singletonService.ImLogin(result.getData().getCode(), imToken, new ResultListener() {
                            @Override
                            public void Result(boolean state, Object o) {
                                // Success posts the hand-off to the UI thread, while failure runs
                                // the same three steps directly inside the callback, so both
                                // outcomes open MainActivity.
                                if (state) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.dismissLoading();
                                            MainActivity.start(activity);
                                            activity.finish();
                                        }
                                    });
                                } else {
                                    activity.dismissLoading();
                                    MainActivity.start(activity);
                                    activity.finish();
                                }
                            }
                        });
                    } else {
                        // A failed profile request skips the IM login but still opens
                        // MainActivity, and leaves the face-verification flag in Constants as it
                        // was.
                        activity.dismissLoading();
                        MainActivity.start(activity);
                        activity.finish();
                    }
                }
            });
        }else {
            activity.dismissLoading();
            MainActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void startMainActivity(BaseActivity activity, String intentPositionString) {
        if(!EMClient.getInstance().isLoggedIn()) {
            // getInstance(1) is called before the static dbService field is read, and the IM token
            // is taken from its first stored row, so at least one row must exist.
            HttpRouterSingleton.getInstance(1);
            String imToken = HttpRouterSingleton.dbService.userModelList().get(0).getImToken();
            UserRequest userRequest = new UserRequest();
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean requestResult, int responseMsg, UserUpBean result) {
                    if (requestResult) {
                        String needVerifiedFace = result.getData().getNeedVerifiedFace();
                        if (StringUtil.isNotEmpty(needVerifiedFace) && result.getData().getNeedVerifiedFace().equals("1")) {
                            //进行实名验证
                            Constants.isAuthFaceVerified =  true;
                        } else {
                            Constants.isAuthFaceVerified =  false;
                        }
                        HttpRouterSingleton.getInstance(0).singletonService.ImLogin(result.getData().getCode(), imToken, new ResultListener() {
                            @Override
                            public void Result(boolean state, Object o) {
                                // Unlike the first overload, both outcomes post to the UI thread,
                                // and startAtTab receives the caller's tab string unchanged.
                                if (state) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainActivity.startAtTab(activity, intentPositionString);
                                            activity.finish();
                                            activity.dismissLoading();
                                        }
                                    });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainActivity.startAtTab(activity, intentPositionString);
                                            activity.finish();
                                            activity.dismissLoading();
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        MainActivity.startAtTab(activity, intentPositionString);
                        activity.finish();
                        activity.dismissLoading();
                    }
                }
            });
        }else {
            MainActivity.startAtTab(activity, intentPositionString);
            activity.finish();
        }
    }

    @Override
    public void startMainActivity(BaseActivity activity, ActivityPublishBean model) {
        // The token and userCode are read before the login check, so a stored row must exist even
        // when the IM client is already logged in; here the IM account is the stored userCode
        // rather than a code from the response.
        HttpRouterSingleton.getInstance(1);
        final String imToken = HttpRouterSingleton.dbService.userModelList().get(0).getImToken();
        HttpRouterSingleton.getInstance(1);
        final String userId = HttpRouterSingleton.dbService.userModelList().get(0).getUserCode();
        UserRequest userRequest = new UserRequest();
        if(!EMClient.getInstance().isLoggedIn()) {
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean requestResult, int responseMsg, UserUpBean result) {
                    if (requestResult) {
                        // In this overload the profile response is used only after IM login
                        // succeeds, to set the push nickname; its code and face-verification field
                        // are not read.
                        HttpRouterSingleton.getInstance(0).singletonService.ImLogin(userId, imToken, new ResultListener() {
                            @Override
                            public void Result(boolean state, Object o) {
                                if (state) {
//                                    更改推送昵称
                                    if(result.getData()!=null) {
                                        if (StringUtil.isNotEmpty(result.getData().getUserName())) {
                                            // The nickname update's callbacks are empty, so its
                                            // outcome has no effect on the hand-off below.
                                            EMClient.getInstance().pushManager().asyncUpdatePushNickname(result.getData().getUserName(), new EMCallBack() {
                                                @Override
                                                public void onSuccess() {

                                                }
                                                @Override
                                                public void onError(int code, String error) {

                                                }
                                            });
                                        }
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainActivity.start(activity);
                                            activity.finish();
                                            activity.dismissLoading();
                                        }
                                    });
                                } else {
                                    // A failed IM login still opens MainActivity, only without the
                                    // nickname update.
                                    MainActivity.start(activity);
                                    activity.finish();
                                    activity.dismissLoading();
                                }
                            }
                        });
                    } else {
                        MainActivity.start(activity);
                        activity.finish();
                        activity.dismissLoading();
                    }
                }
            });
        }else {
            MainActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void startMainActivity(BaseActivity activity, String imAccount, String imToken) {
        // Needs no stored row and no profile request, because the account and token come from the
        // caller.
        if (!EMClient.getInstance().isLoggedIn()) {
            HttpRouterSingleton.getInstance(0).singletonService.ImLogin(imAccount, imToken, new ResultListener() {
                @Override
                public void Result(boolean result, Object o) {
                    // As in the first overload, only the success path is posted to the UI thread.
                    if (result) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissLoading();
                                MainActivity.start(activity);
                                activity.finish();
                            }
                        });
                    } else {
                        activity.dismissLoading();
                        MainActivity.start(activity);
                        activity.finish();
                    }
                }
            });
        }else {
            activity.dismissLoading();
            MainActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public void stopFloatWindow() {
        // This and initAliyun forward to methods on App.instance, which must already be set when
        // they are called.
        App.instance.stopFloatWindow();
    }

    @Override
    public void initAliyun() {
        App.instance.initAliyun();
    }

    /**
     * No setup is needed; the class holds no fields.
     */
    @Override
    public void init(Context context) {

    }
}
