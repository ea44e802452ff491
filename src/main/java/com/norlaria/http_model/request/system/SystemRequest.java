/*
 * Wraps the server's system endpoints as callback methods. Each method sends one request off the
 * main thread and reports to a RequestResultListener with a success flag, an int code and the
 * parsed bean or null. The code is 0 for a reply that is not "0000" or for no network, 1 for a
 * network error and 2 for a backend error. Most methods subscribe to an RxJava 1 Observable from
 * the Retrofit systemService on a new thread and deliver on the Android main thread. The file
 * uploads instead start a plain Thread that runs OkHttp synchronously and call the listener from
 * that thread. Every method treats a "4004" code as an expired session, guarded by the shared
 * Constants.isExpire flag, and some write config into HttpRouterSingleton, EaseRouterSingleton and
 * Constants for later calls to read.
 */
package com.norlaria.http_model.request.system;

import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.system.AccusationUploadBean;
import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.http_model.bean.system.ActivityLotteryBean;
import com.norlaria.http_model.bean.system.ActivityNormalInfoBean;
import com.norlaria.http_model.bean.system.ActivityRaffleInfoBean;
import com.norlaria.http_model.bean.system.ActivityTaskCheckInBean;
import com.norlaria.http_model.bean.system.ActivityTaskListBean;
import com.norlaria.http_model.bean.system.AndEnrollEndTimeBean;
import com.norlaria.http_model.bean.system.AppHbPingBean;
import com.norlaria.http_model.bean.system.AskOhterBean;
import com.norlaria.http_model.bean.system.CPThingsListBean;
import com.norlaria.http_model.bean.system.ChatUploadImgBean;
import com.norlaria.http_model.bean.system.ClockRecordBean;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.system.CoupleActivityCpGeoBean;
import com.norlaria.http_model.bean.system.CoupleActivityDictByNameBean;
import com.norlaria.http_model.bean.system.CoupleDateLetterQuestionBean;
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.system.FeedbackSubmitBean;
import com.norlaria.http_model.bean.system.GetPostAccusationBean;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.HbrTokeBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.HomePopupListBean;
import com.norlaria.http_model.bean.system.HomeRotationBean;
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.http_model.bean.system.HomeShowActiveBean;
import com.norlaria.http_model.bean.system.InviteAttendCPThresholdBean;
import com.norlaria.http_model.bean.system.InviteUserInfoByCPBean;
import com.norlaria.http_model.bean.system.PicturePersonBean;
import com.norlaria.http_model.bean.system.PostPostAccusationBean;
import com.norlaria.http_model.bean.system.ReadCPAttendInfoBean;
import com.norlaria.http_model.bean.system.RefreshSayHiTalkBean;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.system.StaticDataSchoolBean;
import com.norlaria.http_model.bean.system.UserAddressLastBean;
import com.norlaria.http_model.bean.system.UserGeoAddRecodeBean;
import com.norlaria.http_model.bean.system.UserGuideBean;
import com.norlaria.http_model.bean.system.UserOnlineStatusListBean;
import com.norlaria.http_model.bean.system.UserPrizeBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveEntityBean;
import com.norlaria.http_model.bean.system.WaiterContactBean;
import com.norlaria.http_model.bean.user.ActivityInviteAttendCPBean;
import com.norlaria.http_model.bean.user.ActivityTaskShareBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.RefreshZxhBean;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.others.AccusationModel;
import com.norlaria.http_model.model.system.AccusationUploadModel;
import com.norlaria.http_model.model.system.ActivityInviteAttendCPModel;
import com.norlaria.http_model.model.system.AskOhterModel;
import com.norlaria.http_model.model.system.ChatUploadImgModel;
import com.norlaria.http_model.model.system.ClickZxhModel;
import com.norlaria.http_model.model.system.EnrollEndTimeModel;
import com.norlaria.http_model.model.system.FeedbackSubmitModel;
import com.norlaria.http_model.model.system.InviteAttendCPThresholdModel;
import com.norlaria.http_model.model.system.InviteUserInfoByCPModel;
import com.norlaria.http_model.model.system.RecordAddressModel;
import com.norlaria.http_model.model.system.StaticDataSchoolModel;
import com.norlaria.http_model.model.system.UserGeoAddRecodeModel;
import com.norlaria.http_model.model.system.UserGuideModel;
import com.norlaria.http_model.model.system.UserOnlineStatusListModel;
import com.norlaria.http_model.model.system.UserPrizeReceiveEntityModel;
import com.norlaria.http_model.model.user.UserAvatarModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.http_model.util.HbLogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SystemRequest
 * system模块
 */

public class SystemRequest extends BaseRequest {

    /**
     * 轮播图
     *
     * @param mResultListener 请求结果监听
     */
    public void setProfileRequest(final RequestResultListener<HomeRotationBean> mResultListener) {
        // Calls the service's homeRotation endpoint with no arguments and hands back a
        // HomeRotationBean. A new RetrofitManager is built for every call. The Subscription
        // returned by subscribe() is not kept, so the request runs to its end whatever the caller
        // does in the meantime, and the callback can arrive after the caller has moved on.
        new RetrofitManager().systemService.homeRotation()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    // Because of observeOn, this block runs on the main thread. Any exception
                    // inside it is only printed. That includes a NullPointerException when
                    // getReturnCode() is null and one thrown by the listener itself. If the
                    // exception comes before the listener call, the caller gets no callback at
                    // all.
                    try {
                        // Only the exact string "0000" counts as success. In that case the whole
                        // bean goes to the listener with code 0 and nothing else happens.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            // In this method the failure is reported before the expiry handling
                            // and the toast. So the listener has already heard false even if the
                            // login redirect below throws.
                            mResultListener.onRequestResult(false, 0, null);
                            // The expiry branch runs at most once while Constants.isExpire stays
                            // true, and nothing in this class sets it back to false. A later
                            // "4004" therefore only gets the failure callback and the toast.
                            // Example: two requests are both answered with "4004" and their
                            // callbacks run one after the other on the main thread. The first sets
                            // the flag, clears the user and opens login. The second goes straight
                            // to the toast.
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                // HttpRouterSingleton.getInstance(1) is called on the line above
                                // before the static dbService field is read. Every use of
                                // dbService in this class follows that pairing, and singletonModel
                                // is likewise read only after getInstance(2). Keep the pairing
                                // when adding code that uses these fields.
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // The login screen is started with the last entry of
                                // ActivityCollector.activities. If that list is empty, get(-1)
                                // throws an IndexOutOfBoundsException. The catch below then prints
                                // it, and the toast after this block is skipped.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        // Printing is the only handling here. A caller waiting on a callback must
                        // allow for getting none when the exception came before the listener call.
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // anomaly, from BaseRequest, takes the Rx error path and reports an
                            // int. A value of 0 becomes listener code 1, and any other value,
                            // negative ones included, becomes code 2. The Throwable itself never
                            // reaches the listener.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    //    ============================================================================投诉================================================================

    /**
     * 投诉举报
     *
     * @param mData
     * @param mResultListener 请求结果监听
     */
    public void postAccusationRequest(AccusationModel mData, final RequestResultListener<PostPostAccusationBean> mResultListener) {
        // Turns the AccusationModel into a request body with body() from BaseRequest and posts it
        // to postAccusation. The reply is parsed as PostPostAccusationBean and handed back as is
        // on success.
        new RetrofitManager().systemService.postAccusation(body(mData))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        // Success is decided only by the return code. The bean's other fields are
                        // not looked at here, so checking them is left to the listener.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            // As in setProfileRequest, the failure callback comes before the
                            // expiry check. Most methods further down use the opposite order,
                            // calling the listener after the redirect.
                            mResultListener.onRequestResult(false, 0, null);
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Here the login activity is opened with the newest activity in
                                // ActivityCollector, on the main thread where this callback runs.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        // If the redirect throws, the listener has already been told false in this
                        // method, so only the toast is lost.
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // The error path only produces codes 1 and 2. Code 0 is kept for
                            // replies that arrived but were not "0000", so a caller can tell a
                            // refused report from a failed connection.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取投诉举报
     *
     * @param id              id
     * @param mResultListener 请求结果监听
     */
    public void getAccusationRequest(String id, final RequestResultListener<GetPostAccusationBean> mResultListener) {
        // Fetches a GetPostAccusationBean for the given id. The id goes to the service method as
        // given, with no null or empty check here.
        new RetrofitManager().systemService.getAccusation(id)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        // A successful reply is passed through whole. This class does no paging or
                        // filtering of its content.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            // The order is the listener first, then the one-time expiry handling,
                            // then the toast. A listener that shows its own error message will be
                            // followed by this toast as well.
                            mResultListener.onRequestResult(false, 0, null);
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // The redirect runs inside the try, so a failure here ends this
                                // callback and the toast below it is not shown.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // Same mapping as elsewhere: an anomaly result of 0 gives code 1,
                            // anything else gives code 2, and the bean is always null on this
                            // path.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 投诉举报-上传图片
     *
     * @param mData           model
     * @param mResultListener 请求结果监听
     */
    public void publishUploadRequest(final AccusationUploadModel mData, final RequestResultListener<AccusationUploadBean> mResultListener) {

        // The connectivity check runs on the calling thread before any thread is started. When
        // offline, the listener is called synchronously on the caller's own thread with false and
        // code 0, and the method returns without building a request.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // A plain Thread, not Rx, carries the upload, so every later listener call, success or
        // failure, happens on this worker thread and not the main thread. A listener that updates
        // views has to move the work onto the main thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fresh OkHttpClient with default settings is made for each upload. Unlike the
                // chat upload, it sets no timeouts of its own.
                OkHttpClient okHttpClient = new OkHttpClient();
                //创建请求
                Request request = fileRequest(fileBodyThree(mData), RetrofitManager.baseUrl + "apif/accusation/upload");
                //创建调用
                Call call = okHttpClient.newCall(request);
                // The request built just above posts the multipart body from fileBodyThree(mData)
                // to RetrofitManager.baseUrl plus "apif/accusation/upload". If baseUrl does not
                // end with a slash, the path is joined on without one.
                try {
                    // execute() blocks this worker thread until the response arrives or the call
                    // fails with an IOException, which lands in the catch below.
                    Response mResponse = call.execute();
                    // The HTTP status code is not looked at; whatever body comes back is read
                    // whole into a String. That String is logged and then parsed by Gson, and text
                    // that is not valid JSON for AccusationUploadBean throws into the catch.
                    String mString = mResponse.body().string();
                    //打印
                    new HbLogUtil().json(mString);
                    //解析
                    AccusationUploadBean mInfo = gson.fromJson(mString, AccusationUploadBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // Success is reported from the worker thread with code 0 and the parsed
                        // bean.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        // In the upload methods the expiry handling comes before the failure
                        // callback. If the redirect throws, the false callback on the next lines
                        // is skipped, and the catch sends the false result instead, so the
                        // listener is still told exactly once in that case.
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            // Deleting the local user and starting the login activity both happen
                            // here on the worker thread, not on the main thread as in the Rx
                            // methods.
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // The newest activity from ActivityCollector is passed to
                            // startLoginSmsActivity. With an empty list, get(-1) throws and the
                            // catch reports false.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // Any failure in the upload, including an IOException, an unparsable body or
                    // an exception from the listener, is printed and reported to the listener as
                    // a false result.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 聊天-上传图片
     *
     * @param mData           model
     * @param mResultListener 请求结果监听
     */
    public void chatUploadImgRequest(final ChatUploadImgModel mData, final RequestResultListener<ChatUploadImgBean> mResultListener) {

        // Same offline check as the other uploads: the listener gets false with code 0 on the
        // caller's thread, a toast is shown, and no thread is started.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // The worker thread posts fileBodyFour(mData) to RetrofitManager.baseUrl plus
        // "apif/chat/uploadImg" and parses the reply as ChatUploadImgBean.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Chat images use a 10 second connect timeout and a 10 second read timeout. When
                // either runs out, execute() throws into the catch below, which reports a false
                // result to the listener.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
                //创建请求
                Request request = fileRequest(fileBodyFour(mData), RetrofitManager.baseUrl + "apif/chat/uploadImg");
                //创建调用
                Call call = okHttpClient.newCall(request);
                try {
                    // With the 10 second limits set above, a slow server makes this call throw,
                    // which turns into a false result with code 0. The listener cannot tell a
                    // timeout apart from a refused upload, because both use code 0.
                    Response mResponse = call.execute();
                    String mString = mResponse.body().string();
                    //打印
                    HbLogUtil hbLogUtil = new HbLogUtil();
                    // Both the response text and the request's toString() are logged, in that
                    // order. Of the uploads, only this one logs the request.
                    hbLogUtil.json(mString);
                    hbLogUtil.json(request.toString());
                    //解析
                    ChatUploadImgBean mInfo = gson.fromJson(mString, ChatUploadImgBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // Called on the worker thread, like every other result of this method
                        // after the offline check.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        // A "4004" reply clears the user and opens login only if no earlier
                        // request has set Constants.isExpire. Either way, the false callback and
                        // the toast follow.
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // Runs on the worker thread. If this throws, the false callback below
                            // is skipped and the catch sends it instead.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // Failures are printed here and, like the album and background-music
                    // uploads, a false result is sent.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 活动列表
     *
     * @param mResultListener 请求结果监听
     */
    public void activityListRequest(final RequestResultListener<ActivityListBean> mResultListener) {
        // Fetches the activity list with no parameters and returns an ActivityListBean. The
        // handling is the shared pattern, with the failure callback after the expiry handling and
        // before the toast.
        new RetrofitManager().systemService.activityList()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // The listener gets the full bean; any list inside it is not checked
                            // for emptiness here, so an empty list still counts as success.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // If this redirect throws, for example because no activity is
                                // registered, the catch skips both the failure callback and the
                                // toast, and the listener hears nothing. This differs from the
                                // first three methods, which call the listener before the
                                // redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            mResultListener.onRequestResult(false, 0, null);
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // Codes 1 and 2 separate a transport failure from a backend failure as
                            // decided by anomaly. Code 0 is kept for a reply that arrived but was
                            // not "0000".
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * CP活动-立即报名/地图活动-立即报名
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void activityInviteAttendCPRequest(String coupleActivityId, final RequestResultListener<ActivityInviteAttendCPBean> mResultListener) {
        // Wraps coupleActivityId in a new ActivityInviteAttendCPModel, turns it into a body with
        // body(), and posts it to coupleActivityInviteAttendCP. No check on the id is made here.
        // Each call sends a new request, so two quick calls send two sign-ups.
        new RetrofitManager().systemService.coupleActivityInviteAttendCP(body(new ActivityInviteAttendCPModel(coupleActivityId)))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // On success the ActivityInviteAttendCPBean is passed back with code
                            // 0.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time session expiry handling as the other methods; the
                                // failure callback follows it.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            mResultListener.onRequestResult(false, 0, null);
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 意见反馈-文件上传
     *
     * @param fileUploadModel 上传图片model
     * @param mResultListener 请求结果监听
     */
    public void feedbackFileUploadRequest(final FeedbackFileUploadModel fileUploadModel, final RequestResultListener<FeedbackFileUploadBean> mResultListener) {

        // Offline: an immediate false result with code 0 on the caller's thread and a toast,
        // without reading fileUploadModel at all.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // The worker thread builds a body from fileBody with the key "photo" and
        // fileUploadModel.getPhoto(), and posts it to baseUrl plus "apif/feedback/file/upload".
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                //创建请求
                Request request = fileRequest(fileBody("photo", fileUploadModel.getPhoto()), RetrofitManager.baseUrl + "apif/feedback/file/upload");
                //创建调用
                Call call = okHttpClient.newCall(request);
                try {
                    // The call blocks this thread. With no custom timeouts, the client's defaults
                    // apply.
                    Response mResponse = call.execute();
                    // The whole reply is read into memory before parsing. The HTTP status is not
                    // checked, so an error page that is not JSON fails in Gson and ends in the
                    // catch.
                    String mString = mResponse.body().string();
                    //打印
                    new HbLogUtil().json(mString);
                    //解析
                    FeedbackFileUploadBean mInfo = gson.fromJson(mString, FeedbackFileUploadBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // Success is reported from the worker thread with the
                        // FeedbackFileUploadBean.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        // The expiry handling runs before the false callback, as in every upload
                        // method in this class.
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // If this start throws, the catch still reports false, so the listener
                            // always gets one callback on this path.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // Failures are printed and the listener is called with false.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 意见反馈-信息提交
     *
     * @param feedbackSubmitModel feedbackSubmitModel
     * @param mResultListener     请求结果监听
     */
    public void feedbackSubmitRequest(FeedbackSubmitModel feedbackSubmitModel, final RequestResultListener<FeedbackSubmitBean> mResultListener) {
        // Posts the FeedbackSubmitModel as a body and returns FeedbackSubmitBean on the main
        // thread. Neither this method nor feedbackFileUploadRequest calls the other, so any order
        // between uploading a file and submitting is up to the caller.
        new RetrofitManager().systemService.feedbackSubmit(body(feedbackSubmitModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // The listener receives the bean unchanged; this class keeps nothing
                            // from a submitted feedback.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // A throw here skips the false callback and the toast on the next
                                // lines, and the catch only prints.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // anomaly's result chooses between code 1 (value 0) and code 2 (any
                            // other value).
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 上传相册图片
     *
     * @param fileUploadModel 上传图片model
     * @param mResultListener 请求结果监听
     */
    public void userPatchPhotoAlbumRequest(final FeedbackFileUploadModel fileUploadModel, final RequestResultListener<FeedbackFileUploadBean> mResultListener) {

        // Offline: false with code 0 on the caller's thread and a toast; no thread is started.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // Same flow as the feedback upload, with the same "photo" key and FeedbackFileUploadBean
        // result, but the target is baseUrl plus "apif/user/patchPhotoAlbum".
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                //创建请求
                Request request = fileRequest(fileBody("photo", fileUploadModel.getPhoto()), RetrofitManager.baseUrl + "apif/user/patchPhotoAlbum");
                //创建调用
                Call call = okHttpClient.newCall(request);
                try {
                    // A blocking call on this worker thread with the default client settings; an
                    // IOException goes to the catch.
                    Response mResponse = call.execute();
                    String mString = mResponse.body().string();
                    //打印
                    new HbLogUtil().json(mString);
                    //解析
                    FeedbackFileUploadBean mInfo = gson.fromJson(mString, FeedbackFileUploadBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // The parsed bean is handed back from the worker thread with code 0.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // Runs on the worker thread after clearing the local user; a throw
                            // skips the false callback below in favour of the one in the catch.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // Like the other uploads, this one also calls the listener with false when
                    // anything in the try throws. That includes an exception thrown by the
                    // listener in the branches above, so in that case a listener can be called
                    // twice.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 上传背景音乐
     *
     * @param fileUploadModel 上传文件model
     * @param mResultListener 请求结果监听
     */
    public void userUploadBgmRequest(final FeedbackFileUploadModel fileUploadModel, final RequestResultListener<FeedbackFileUploadBean> mResultListener) {

        // Offline: false with code 0 on the caller's thread and a toast; nothing is uploaded.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // Uploads to baseUrl plus "apif/user/uploadBgm". The file comes from getPhoto() of the
        // model and is sent with the key "file", not "photo", and the reply is parsed as
        // FeedbackFileUploadBean like the image uploads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                //创建请求
                Request request = fileRequest(fileBody("file", fileUploadModel.getPhoto()), RetrofitManager.baseUrl + "apif/user/uploadBgm");
                //创建调用
                Call call = okHttpClient.newCall(request);
                try {
                    // Blocks this worker thread until the upload completes or fails.
                    Response mResponse = call.execute();
                    String mString = mResponse.body().string();
                    //打印
                    new HbLogUtil().json(mString);
                    //解析
                    FeedbackFileUploadBean mInfo = gson.fromJson(mString, FeedbackFileUploadBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // Success is reported from the worker thread with code 0.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // Expiry redirect on the worker thread, guarded by Constants.isExpire
                            // so only the first "4004" clears the user.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // The false result is sent before the stack trace is printed, and both happen
                    // on the worker thread.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 上传头像
     *
     * @param userAvatarModel 上传图片model
     * @param mResultListener 请求结果监听
     */
    public void userAvatarRequest(final UserAvatarModel userAvatarModel, final RequestResultListener<FeedbackFileUploadBean> mResultListener) {

        // Offline: false with code 0 on the caller's thread and a toast; userAvatarModel is not
        // read.
        if (!NetworkUtils.isConnected()) {
            //请求失败
            mResultListener.onRequestResult(false, 0, null);
            //请连接网络
            KToast.showToast(0, "请连接网络");
            return;
        }
        // Sends userAvatarModel.getAvatar() with the key "avatar" to baseUrl plus
        // "apif/user/avatar". The reply shares the FeedbackFileUploadBean type with the other user
        // uploads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                //创建请求
                Request request = fileRequest(fileBody("avatar", userAvatarModel.getAvatar()), RetrofitManager.baseUrl + "apif/user/avatar");
                //创建调用
                Call call = okHttpClient.newCall(request);
                try {
                    // A blocking call with the default client settings; failures go to the catch.
                    Response mResponse = call.execute();
                    String mString = mResponse.body().string();
                    //打印
                    new HbLogUtil().json(mString);
                    //解析
                    FeedbackFileUploadBean mInfo = gson.fromJson(mString, FeedbackFileUploadBean.class);
                    //判断
                    if (mInfo.getReturnCode().equals("0000")) {
                        // The bean is reported from the worker thread, so a listener that shows
                        // the new avatar has to switch to the main thread first.
                        mResultListener.onRequestResult(true, 0, mInfo);
                    } else {
                        if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                            //标识一次过期，防重
                            Constants.isExpire = true;
                            //清除本地用户并跳转登录
                            HttpRouterSingleton.getInstance(1);
                            HttpRouterSingleton.dbService.deleteUserWhole();
                            BaseRouterSingleton.getInstance(1);
                            // If this throws, the false callback on the next lines is skipped and
                            // the catch reports false instead.
                            BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                        }
                        //请求失败
                        mResultListener.onRequestResult(false, 0, null);
                        //提醒用户
                        KToast.showToast(0, mInfo.getReturnMessage());
                    }
                } catch (Exception e) {
                    // Failures are printed and the listener is called with false.
                    mResultListener.onRequestResult(false, 0, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 获取学校列表（分页）
     *
     * @param authKey         搜索关键字
     * @param pageSize        显示条数
     * @param curPage         页码
     * @param mResultListener 请求结果监听
     */
    public void staticDataSchoolRequest(String authKey, int pageSize, int curPage, final RequestResultListener<SchoolListBean> mResultListener) {
        // This overload passes the search key and paging values straight to staticDataSchool.
        // Nothing here checks that pageSize or curPage are positive, so how a page of 0 or a
        // negative size is read is left to the server.
        new RetrofitManager().systemService.staticDataSchool(authKey, pageSize, curPage)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // One page of SchoolListBean is handed back; asking for the next page
                            // means calling again with curPage increased.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time expiry redirect; a throw here skips the false
                                // callback and the toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败，提醒用户
                            mResultListener.onRequestResult(false, 0, null);
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }


    /**
     * 获取学校等静态数据
     *
     * @param mResultListener 请求结果监听
     */
    public void staticDataSchoolRequest(final StaticDataSchoolModel dataSchoolModel, final RequestResultListener<StaticDataSchoolBean> mResultListener) {
        // Overload of the method above: it has the same name, but it posts a StaticDataSchoolModel
        // to staticDataSchoolPost and returns a StaticDataSchoolBean. Java picks the version from
        // the argument types.
        new RetrofitManager().systemService.staticDataSchoolPost(body(dataSchoolModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // The bean is passed through unchanged; this class does not cache the
                            // static data, so each call asks the server again.
                            mResultListener.onRequestResult(true, 0, mInfo);

                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling identical to the other Rx methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取客服联系方式
     *
     * @param mResultListener 请求结果监听
     */
    public void waiterContactRequest(final RequestResultListener<WaiterContactBean> mResultListener) {
        // Fetches the customer service contact and, on success, also stores its code in
        // EaseRouterSingleton for the chat side to use.
        new RetrofitManager().systemService.customerServiceContact()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // The listener runs before waiterId is set, so code inside the
                            // callback that reads EaseRouterSingleton.getInstance(3).waiterId
                            // still sees the previous value. If getData() is null, the next line
                            // throws after success was already reported, and the catch only prints
                            // it.
                            mResultListener.onRequestResult(true, 0, mInfo);
                            //接收客服id
                            EaseRouterSingleton.getInstance(3).waiterId = mInfo.getData().getCode();
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect; the false callback follows it.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * startUp
     *
     * @param mResultListener 请求结果监听
     */
    public void startUpRequest(final RequestResultListener<StartUpBean> mResultListener) {
        // Requests the startUp endpoint with no arguments and passes the StartUpBean through.
        // Unlike the config methods further down, it stores nothing shared.
        new RetrofitManager().systemService.startUp()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // Success is reported with code 0 and the bean.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // On "4004" while Constants.isExpire is false, the user is cleared
                                // and login is opened before the failure callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * CP坐标
     *
     * @param id
     * @param mResultListener 请求结果监听
     */
    public void coupleActivityCpGeoRequest(String id, final RequestResultListener<CoupleActivityCpGeoBean> mResultListener) {
        // Asks coupleActivityCpGeo for the coordinates tied to the given id; the
        // CoupleActivityCpGeoBean goes to the listener as is.
        new RetrofitManager().systemService.coupleActivityCpGeo(id)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // A redirect failure here means the listener is not called and no
                                // toast is shown.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取任务-打卡活动
     *
     * @param coupleActivityId id
     * @param mResultListener  请求结果监听
     */
    public void activityTaskListRequest(String coupleActivityId, final RequestResultListener<ActivityTaskListBean> mResultListener) {
        // Fetches the task list for one activity by coupleActivityId, returning
        // ActivityTaskListBean on the main thread.
        new RetrofitManager().systemService.activityTaskList(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same expiry handling; the false callback after it runs only if
                                // the redirect did not throw.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 抽奖信息
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void activityRaffleInfoRequest(String coupleActivityId, final RequestResultListener<ActivityRaffleInfoBean> mResultListener) {
        // Fetches the raffle information for coupleActivityId as ActivityRaffleInfoBean. It is
        // read-only and does not itself draw.
        new RetrofitManager().systemService.activityRaffleInfo(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect as elsewhere.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 打卡
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void activityTaskCheckInRequest(String coupleActivityId, final RequestResultListener<ActivityTaskCheckInBean> mResultListener) {
        // Sends one check-in for coupleActivityId per call. Nothing here stops a second call while
        // the first is still running, so repeated taps send repeated check-ins.
        new RetrofitManager().systemService.activityTaskCheckIn(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // The ActivityTaskCheckInBean is handed back as is; whether the
                            // check-in counted is read from the bean by the caller.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time session expiry redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 任务-分享
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void activityTaskShareRequest(String coupleActivityId, final RequestResultListener<ActivityTaskShareBean> mResultListener) {
        // Reports a share task for coupleActivityId. As with check-in, every call sends its own
        // request.
        new RetrofitManager().systemService.activityTaskShare(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect; a throw skips the false callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 抽奖
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void activityLotteryRequest(String coupleActivityId, final RequestResultListener<ActivityLotteryBean> mResultListener) {
        // Sends one lottery draw per call for coupleActivityId. There is no guard against sending
        // twice, and the result of each draw comes back in its own ActivityLotteryBean.
        new RetrofitManager().systemService.activityLottery(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // Success hands the listener the draw result with code 0.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same expiry handling as the other activity methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 用户奖品
     *
     * @param coupleActivityId
     * @param pageSize         显示条数
     * @param curPage          页码
     * @param mResultListener  请求结果监听
     */
    public void userPrizeRequest(String coupleActivityId, int pageSize, int curPage, final RequestResultListener<UserPrizeBean> mResultListener) {
        // Pages through the user's prizes for coupleActivityId. pageSize and curPage are forwarded
        // unchecked, as in the paged school lookup.
        new RetrofitManager().systemService.userPrize(coupleActivityId, pageSize, curPage)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect, then the false callback and the toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 用户奖品领取
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void userPrizeReceiveRequest(String coupleActivityId, final RequestResultListener<UserPrizeReceiveBean> mResultListener) {
        // Claims the prize for coupleActivityId. Each call is a separate claim request, so the
        // server's reply, not this class, decides whether a repeat is accepted.
        new RetrofitManager().systemService.userPrizeReceive(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same redirect; a throw skips the false callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 我的收件地址
     *
     * @param mResultListener 请求结果监听
     */
    public void userAddressLastRequest(final RequestResultListener<UserAddressLastBean> mResultListener) {
        // Fetches the user's latest delivery address with no parameters; UserAddressLastBean is
        // passed through.
        new RetrofitManager().systemService.userAddressLast()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as in the other methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }


    /**
     * 领取实物奖品
     *
     * @param mData           mData
     * @param mResultListener 请求结果监听
     */
    public void userPrizeReceiveEntityRequest(UserPrizeReceiveEntityModel mData, final RequestResultListener<UserPrizeReceiveEntityBean> mResultListener) {
        // Posts the UserPrizeReceiveEntityModel as a body to claim a physical prize and returns
        // UserPrizeReceiveEntityBean.
        new RetrofitManager().systemService.userPrizeReceiveEntity(body(mData))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            // Unlike its neighbours, this method reports the failure before the
                            // expiry check, the same order as the first three methods of the
                            // class. The listener therefore still hears false if the redirect
                            // throws.
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // If this throws, only the toast is lost, since the listener was
                                // already told.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 打卡记录
     *
     * @param coupleActivityId
     * @param mResultListener  请求结果监听
     */
    public void clockRecordRequest(String coupleActivityId, final RequestResultListener<ClockRecordBean> mResultListener) {
        // Fetches the check-in record for coupleActivityId as ClockRecordBean.
        new RetrofitManager().systemService.clockRecord(coupleActivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same expiry redirect followed by the false callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 轨迹提交
     *
     * @param addRecodeModel  轨迹提交model
     * @param mResultListener 请求结果监听
     */
    public void userGeoAddRecodeRequest(UserGeoAddRecodeModel addRecodeModel, final RequestResultListener<UserGeoAddRecodeBean> mResultListener) {
        // Posts a UserGeoAddRecodeModel track point as a body. Each call sends one model, and
        // nothing is batched or retried here.
        new RetrofitManager().systemService.userGeoAddRecode(body(addRecodeModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // A successful submit returns UserGeoAddRecodeBean with code 0; a
                            // network failure only yields code 1 or 2, and the point is not kept
                            // for a later resend.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as elsewhere.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 查看报名结束时间
     *
     * @param enrollEndTimeModel
     * @param mResultListener    请求结果监听
     */
    public void andEnrollEndTimeRequest(EnrollEndTimeModel enrollEndTimeModel, final RequestResultListener<AndEnrollEndTimeBean> mResultListener) {
        // Posts an EnrollEndTimeModel to andEnrollEndTime and returns AndEnrollEndTimeBean. Any
        // time value inside is handed over unparsed.
        new RetrofitManager().systemService.andEnrollEndTime(body(enrollEndTimeModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 未读的报名信息
     *
     * @param mResultListener 请求结果监听
     */
    public void unReadCPAttendInfo(final RequestResultListener<ReadCPAttendInfoBean> mResultListener) {
        // Fetches the unread CP sign-up information with no parameters; ReadCPAttendInfoBean is
        // passed through unchanged.
        new RetrofitManager().systemService.unReadCPAttendInfo()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect, then the false callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 调用该接口、检查是否升级
     *
     * @param versionService 获取当前版本
     * @param mResultListener  请求结果监听
     */
    public void appVersionLatestRequest(String versionService, final RequestResultListener<AppVersionLatestBean> mResultListener) {
        // versionService is forwarded as given. The decision whether to upgrade is left to the
        // caller, which reads AppVersionLatestBean.
        new RetrofitManager().systemService.appVersionLatest(versionService)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // Success only means the server answered "0000", not that a newer
                            // version exists.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // A "4004" here still clears the user and opens login, even though
                                // this is a version check.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 打卡活动详情
     *
     * @param mResultListener 请求结果监听
     */
    public void activityNormalInfoRequest(String ctivityId, final RequestResultListener<ActivityNormalInfoBean> mResultListener) {
        // The ctivityId parameter goes straight to activityNormalInfo, and the reply is
        // ActivityNormalInfoBean.
        new RetrofitManager().systemService.activityNormalInfo(ctivityId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same expiry redirect as the other methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取问题
     *
     * @param mResultListener 请求结果监听
     */
    public void getQuestion(String id, final RequestResultListener<CoupleDateLetterQuestionBean> mResultListener) {
        // Fetches a CoupleDateLetterQuestionBean for the given id.
        new RetrofitManager().systemService.getQuestion(id)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling, then failure and toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 询问对方
     *
     * @param mResultListener 请求结果监听
     */
    public void askOhter(AskOhterModel mData, final RequestResultListener<AskOhterBean> mResultListener) {
        // Posts an AskOhterModel to the service method askOther. The method and the endpoint are
        // spelled differently, which matters when searching for callers.
        new RetrofitManager().systemService.askOther(body(mData))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 记录坐标
     *
     * @param mData           请求model
     * @param mResultListener 请求结果监听
     */
    public void recordAddress(final RecordAddressModel mData, final RequestResultListener<AskOhterBean> mResultListener) {
        // Records a position by posting RecordAddressModel. It reuses AskOhterBean as its response
        // type, so success hands the listener the same bean class as askOhter.
        new RetrofitManager().systemService.recordAddress(body(mData))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // Only the return code is checked; the bean's contents are passed to
                            // the listener unread.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as elsewhere.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 根据名称获取字典
     *
     * @param mResultListener 请求结果监听
     */
    public void getDictByName(String code, final RequestResultListener<CoupleActivityDictByNameBean> mResultListener) {
        // Looks up a dictionary by code and returns CoupleActivityDictByNameBean.
        new RetrofitManager().systemService.getDictByName(code)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 首页弹窗列表
     *
     * @param mResultListener 请求结果监听
     */
    public void homePopupListRequest(final RequestResultListener<HomePopupListBean> mResultListener) {
        // Fetches the home popup list with no parameters. Whether and how often to show the popups
        // is left to the caller.
        new RetrofitManager().systemService.homePopupList()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect, then the false callback and the toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取用户在线状态集合
     *
     * @param mData           data
     * @param mResultListener 请求结果监听
     */
    public void userOnlineStatusListRequest(UserOnlineStatusListModel mData, final RequestResultListener<UserOnlineStatusListBean> mResultListener) {
        // Sending is gated on the stored global config. If getHomeGlobalConfigModel() is null, or
        // its getData() is null, the method returns without sending anything and without calling
        // the listener. If the data exists and isONLINE() is false, it also returns silently. Only
        // with data present and isONLINE() true is the request sent.
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel() != null) {
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData() != null) {
                HttpRouterSingleton.getInstance(2);
                if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel() != null) {
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData() != null) {
                        HttpRouterSingleton.getInstance(2);
                        // With the online flag off, the caller gets no callback at all, not even a
                        // failure, so code waiting for a result must not rely on one. The flag
                        // comes from the last config saved by homeGlobalConfigRequest, so that
                        // call has to have succeeded first.
                        if (!HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().isONLINE()) {
                            //关闭
                            return;
                        }
                    }
                }
                //开启
                new RetrofitManager().systemService.userOnlineStatusList(body(mData))
                        .  //获取数据
                                subscribeOn(Schedulers.newThread())
                        .  //指定 subscribe() 发生在新线程
                                observeOn(AndroidSchedulers.mainThread())
                        .  //指定subscriber回调发生在主线程
                                subscribe(mInfo -> {
                            try {
                                if (mInfo.getReturnCode().equals("0000")) {//返回成功
                                    // From here the handling matches the other Rx methods:
                                    // UserOnlineStatusListBean on "0000", otherwise the expiry
                                    // check, false and a toast.
                                    mResultListener.onRequestResult(true, 0, mInfo);
                                } else {
                                    if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                        //标识一次过期，防重
                                        Constants.isExpire = true;
                                        //清除本地用户并跳转登录
                                        HttpRouterSingleton.getInstance(1);
                                        HttpRouterSingleton.dbService.deleteUserWhole();
                                        BaseRouterSingleton.getInstance(1);
                                        // Same one-time redirect inside the gated branch.
                                        BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                    }
                                    //请求失败
                                    mResultListener.onRequestResult(false, 0, null);
                                    //提醒用户
                                    KToast.showToast(0, mInfo.getReturnMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                                //请求异常监听
                                errors -> anomaly(false, onExtreme -> {
                                    // Network and backend errors map to codes 1 and 2 as in the
                                    // other methods.
                                    if (onExtreme == 0) {
                                        //网络异常
                                        mResultListener.onRequestResult(false, 1, null);
                                    } else {
                                        //后台服务异常
                                        mResultListener.onRequestResult(false, 2, null);
                                    }
                                }));
            }
        }
    }

    /**
     * 心跳
     *
     * @param mResultListener 请求结果监听
     */
    public void appHbPingRequest(final RequestResultListener<AppHbPingBean> mResultListener) {
        // Sends a single heartbeat ping per call. Nothing here schedules or repeats it, so any
        // periodic ping has to be driven by the caller.
        new RetrofitManager().systemService.appHbPing()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // A successful ping returns AppHbPingBean with code 0.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            // A "4004" reply to the ping also triggers the one-time logout, so an
                            // expired session can be noticed by the heartbeat alone.
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取CP邀请的用户信息
     *
     * @param mResultListener 请求结果监听
     */
    public void getInviteUserInfoByCPRequest(InviteUserInfoByCPModel userInfoByCPModel, final RequestResultListener<InviteUserInfoByCPBean> mResultListener) {
        // Posts an InviteUserInfoByCPModel and returns the invited user's information as
        // InviteUserInfoByCPBean.
        new RetrofitManager().systemService.getInviteUserInfoByCP(body(userInfoByCPModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as in the other methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * CP邀请报名门槛
     *
     * @param mResultListener 请求结果监听
     */
    public void inviteAttendCPThresholdRequest(InviteAttendCPThresholdModel userInfoByCPModel, final RequestResultListener<InviteAttendCPThresholdBean> mResultListener) {
        // Posts the InviteAttendCPThresholdModel, held in a parameter named userInfoByCPModel, to
        // inviteAttendCPThreshold, and returns InviteAttendCPThresholdBean.
        new RetrofitManager().systemService.inviteAttendCPThreshold(body(userInfoByCPModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 首页搜索配置
     *
     * @param mResultListener 请求结果监听
     */
    public void homeSearchConfig(final RequestResultListener<HomeSearchConfigBean> mResultListener) {
        // Fetches the home search configuration. Unlike homeGlobalConfigRequest, nothing from it
        // is stored in shared state here.
        new RetrofitManager().systemService.homeSearchConfig()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect, then the false callback and the toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * Loads the global config and, on success, spreads it into shared state before the listener
     * hears of it. SYSTEM_IM_0001 and, when present, recall_time go into EaseRouterSingleton. Five
     * Constants flags are read from single characters of OC0001. The whole bean is stored in
     * HttpRouterSingleton.singletonModel, where userOnlineStatusListRequest reads it.
     */
    public void homeGlobalConfigRequest(final RequestResultListener<HomeGlobalConfigBean> mResultListener) {
        // Every call fetches the config again and overwrites the shared values. A failed call
        // leaves the earlier values in place.
        new RetrofitManager().systemService.homeGlobalConfig()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //客服是否展示
                            EaseRouterSingleton.getInstance(3).SYSTEM_IM_0001 = mInfo.getData().getSYSTEM_IM_0001();
                            //撤回时间
                            if (mInfo.getData().getC000002().getF180() != null) {
                                // recall_time keeps its previous value when getF180() is null. If
                                // getC000002() itself is null, the test throws after
                                // SYSTEM_IM_0001 was set, and the flags, the stored model and the
                                // listener are not updated.
                                EaseRouterSingleton.getInstance(3).recall_time = mInfo.getData().getC000002().getF180();
                            }
                            //根据字符串第几个返回显示那些搜索框
                            Constants.match_man = mInfo.getData().getOC0001().substring(5, 6).equals("1");
                            // Each flag is true only when the character at one fixed index of
                            // OC0001 is "1": index 5 for match_man, 6 for match_women, 9 for
                            // isOpenCity, 10 for isOpenDistance and 11 for isLocation. Example:
                            // "000001010111" gives match_man true, match_women false, and
                            // isOpenCity, isOpenDistance and isLocation true. Indices 0 to 4, 7
                            // and 8 are not read.
                            Constants.match_women = mInfo.getData().getOC0001().substring(6, 7).equals("1");
                            Constants.isOpenCity = mInfo.getData().getOC0001().substring(9, 10).equals("1");
                            Constants.isOpenDistance = mInfo.getData().getOC0001().substring(10, 11).equals("1");
                            // OC0001 needs at least 12 characters. Example with 10 characters:
                            // match_man, match_women and isOpenCity are updated, then
                            // substring(10, 11) throws. isOpenDistance and isLocation keep their
                            // old values, the model is not stored and the listener is not called.
                            // A null OC0001 fails at the first substring.
                            Constants.isLocation = mInfo.getData().getOC0001().substring(11, 12).equals("1");
                            //保存全局配置
                            HttpRouterSingleton.getInstance(2);
                            // The model is stored before the listener call, so a listener that
                            // immediately calls userOnlineStatusListRequest finds the new config
                            // and its isONLINE() value.
                            HttpRouterSingleton.singletonModel.setHomeGlobalConfigModel(mInfo);
                            // Reached only after every shared value above was written without an
                            // exception.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // On "4004" nothing from the config is stored; only the one-time
                                // logout, the failure callback and the toast happen.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 视频配置
     *
     * @param mResultListener 请求结果监听
     */
    public void videoConfig(final RequestResultListener<GiftVideoConfigBean> mResultListener) {
        // Fetches the video configuration and saves it for later readers of
        // HttpRouterSingleton.singletonModel.
        new RetrofitManager().systemService.videoConfig()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //保存视频配置
                            HttpRouterSingleton.getInstance(2);
                            // setConfigBean runs before the listener, so code started by the
                            // callback already sees the new video config. On failure the stored
                            // value is left as it was.
                            HttpRouterSingleton.singletonModel.setConfigBean(mInfo);
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same expiry handling; no config is stored on this path.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 地图活动土豪榜单
     *
     * @param mResultListener 请求结果监听
     */
    public void picturePersonRequest(final RequestResultListener<PicturePersonBean> mResultListener) {
        // Fetches the ranking list for the map activity as PicturePersonBean.
        new RetrofitManager().systemService.picturePerson()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * CP时刻
     *
     * @param mResultListener 请求结果监听
     */
    public void cPThingsListRequest(final RequestResultListener<CPThingsListBean> mResultListener) {
        // Calls the service method CPThingsList and passes CPThingsListBean back unchanged.
        new RetrofitManager().systemService.CPThingsList()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry redirect, then failure and toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 活动配置字典
     *
     * @param mResultListener 请求结果监听
     */
    public void coupleActivityDictRequest(final RequestResultListener<CoupleActivityBean> mResultListener) {
        // Fetches the activity configuration dictionary from coupleActivityConfig as
        // CoupleActivityBean. Nothing is cached.
        new RetrofitManager().systemService.coupleActivityConfig()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same redirect as the other methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // The first argument to anomaly is true here, while most methods in
                            // this class pass false; its result is still mapped to codes 1 and 2
                            // in the same way.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * hbrToke
     *
     * @param mResultListener 请求结果监听
     */
    public void hbrTokeRequest(final RequestResultListener<HbrTokeBean> mResultListener) {
        // Calls hbrToke with no arguments and returns HbrTokeBean through the shared success and
        // failure handling.
        new RetrofitManager().systemService.hbrToke()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as elsewhere.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // Like coupleActivityDictRequest, this method passes true to anomaly.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 用户导览
     *
     * @param mResultListener 请求结果监听
     */
    public void userGuideRequest(UserGuideModel mData, final RequestResultListener<UserGuideBean> mResultListener) {
        // Posts a UserGuideModel and returns UserGuideBean.
        new RetrofitManager().systemService.userGuide(body(mData))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // anomaly is called with true here as well.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 检查环信消息内容是否合规
     *
     * @param mResultListener 请求结果监听
     */
    public void auditText(String text, String sendType, final RequestResultListener<AuditTextBean> mResultListener) {
        // Sends text and sendType as the two parameters of auditText; the verdict comes back in
        // AuditTextBean.
        new RetrofitManager().systemService.auditText(text, sendType)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        // On any code other than "0000", the listener gets false with the parsed
                        // bean rather than null, and no toast is shown. The caller can then read
                        // the server's code and message and decide what to show.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // The expiry redirect still runs before the failure callback, so a
                                // throw here means the caller gets no answer for its audit.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, mInfo);
                        }

                    } catch (Exception e) {
                        // printStackTrace sits in its own try, so anything thrown while printing
                        // is printed again and does not leave this handler.
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // Network or backend errors give false with a null bean, unlike a
                            // refused audit, which comes with its bean.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }


    /**
     * 刷新正向话题列表
     *
     * @param mResultListener 请求结果监听
     */
    public void refreshZxh(String zxhId, final RequestResultListener<RefreshZxhBean> mResultListener) {
        // Sends zxhId to refreshZxh and returns RefreshZxhBean.
        new RetrofitManager().systemService.refreshZxh(zxhId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        // As in auditText, a refused refresh hands the bean to the listener and
                        // shows no toast.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //发送成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect before the failure callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //发送失败
                            mResultListener.onRequestResult(false, 0, mInfo);
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // anomaly is passed true here, as in auditText.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 点击正向话题
     *
     * @param mResultListener 请求结果监听
     */
    public void clickZxh(String zxhId, String actionType, String otherUserId, final RequestResultListener<AuditTextBean> mResultListener) {
        // Builds a ClickZxhModel from the three strings through its setters, then posts it with
        // body(). A null or empty argument is passed to its setter as given.
        RetrofitManager retrofitManager = new RetrofitManager();
        ClickZxhModel clickZxhModel = new ClickZxhModel();
        clickZxhModel.setZxhId(zxhId);
        clickZxhModel.setActionType(actionType);
        clickZxhModel.setOtherUserId(otherUserId);
        // Same fresh RetrofitManager per call as elsewhere, held in a local while the model is
        // filled.
        retrofitManager.systemService.clickZxh(body(clickZxhModel))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        // The result type is AuditTextBean, shared with auditText. Failures pass
                        // the bean through with no toast, as auditText does.
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //发送成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling, then the false callback with the bean.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //发送失败
                            mResultListener.onRequestResult(false, 0, mInfo);
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            // Unlike auditText and refreshZxh, this method passes false to
                            // anomaly.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 获取用户卡片状态集合
     *
     * @param mResultListener 请求结果监听
     */
    public void userCardStatusList(UserOnlineStatusListModel uosm, final RequestResultListener<UserOnlineStatusListBean> mResultListener) {
        // Uses the same model and bean types as userOnlineStatusListRequest but has no isONLINE()
        // gate, so the request is sent on every call and the listener gets a result.
        new RetrofitManager().systemService.userCardStatusList(body(uosm))
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            // UserOnlineStatusListBean is passed back with code 0.
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same redirect, then false with a null bean and a toast.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //请求失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 刷新话题
     *
     * @param mResultListener 请求结果监听
     */
    public void refreshSayHiTalkTopic(String sayHiTalkId, final RequestResultListener<RefreshSayHiTalkBean> mResultListener) {
        // Sends sayHiTalkId to refreshSayHiTalkTopic. Unlike refreshZxh, a refusal passes null and
        // shows the server's message as a toast.
        new RetrofitManager().systemService.refreshSayHiTalkTopic(sayHiTalkId)
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //发送成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Expiry handling as in the other methods.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //发送失败
                            mResultListener.onRequestResult(false, 0, null);
                            //提醒用户
                            KToast.showToast(0, mInfo.getReturnMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                        //请求异常监听
                        errors -> anomaly(false, onExtreme -> {
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }

    /**
     * 首页活动图片，攻略和活动大像
     *
     * @param mResultListener 请求结果监听
     */
    public void homeShowActive(final RequestResultListener<HomeShowActiveBean> mResultListener) {
        // Fetches the home activity images and guide as HomeShowActiveBean. A refusal hands the
        // bean back with false and shows no toast, as in auditText.
        new RetrofitManager().systemService.homeShowActive()
                .  //获取数据
                        subscribeOn(Schedulers.newThread())
                .  //指定 subscribe() 发生在新线程
                        observeOn(AndroidSchedulers.mainThread())
                .  //指定subscriber回调发生在主线程
                        subscribe(mInfo -> {
                    try {
                        if (mInfo.getReturnCode().equals("0000")) {//返回成功
                            //发送成功
                            mResultListener.onRequestResult(true, 0, mInfo);
                        } else {
                            if (mInfo.getReturnCode().equals("4004") && !Constants.isExpire) {//会话过期
                                //标识一次过期，防重
                                Constants.isExpire = true;
                                //清除本地用户并跳转登录
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                // Same one-time redirect before the failure callback.
                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            //发送失败
                            mResultListener.onRequestResult(false, 0, mInfo);
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                },
                        //请求异常监听
                        errors -> anomaly(true, onExtreme -> {
                            // anomaly is called with true here; its result still maps to codes 1
                            // and 2 with a null bean.
                            if (onExtreme == 0) {
                                //网络异常
                                mResultListener.onRequestResult(false, 1, null);
                            } else {
                                //后台服务异常
                                mResultListener.onRequestResult(false, 2, null);
                            }
                        }));
    }
}
