package com.norlaria.http_model.request.user;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.user.ActivityCollectListBean;
import com.norlaria.http_model.bean.user.ActivityNormalBean;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.ActivityUptMeetAddressBean;
import com.norlaria.http_model.bean.user.AppHbRTokenBean;
import com.norlaria.http_model.bean.user.AppointmentRegisterBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.AuthIdCardBean;
import com.norlaria.http_model.bean.user.BindPhoneBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.bean.user.CoupleActivityCancelCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteOtherAttendCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityEditCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptEnrollEndTimeBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptMeetTimeBean;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.bean.user.FeedMomentBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.http_model.bean.user.FeedUploadImgBean;
import com.norlaria.http_model.bean.user.InitPreOrderNoBean;
import com.norlaria.http_model.bean.user.InviteCardDetailBean;
import com.norlaria.http_model.bean.user.Ip2geoBean;
import com.norlaria.http_model.bean.user.OtherUserInfo;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.PublishUploadBean;
import com.norlaria.http_model.bean.user.RegisterSingle3Data;
import com.norlaria.http_model.bean.user.SmsCaptchaBean;
import com.norlaria.http_model.bean.user.StickerCotBean;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.norlaria.http_model.bean.user.StickerUploadBean;
import com.norlaria.http_model.bean.user.StickerUploadSelectorBean;
import com.norlaria.http_model.bean.user.StickerUserAllBean;
import com.norlaria.http_model.bean.user.UptExpirationDateBean;
import com.norlaria.http_model.bean.user.UserAccountCloseBean;
import com.norlaria.http_model.bean.user.UserAiPicBean;
import com.norlaria.http_model.bean.user.UserAvatarBean;
import com.norlaria.http_model.bean.user.UserDeleteAttendCpRecordBean;
import com.norlaria.http_model.bean.user.UserInviteUserListBean;
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserSeeMeBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.ChatUploadImgModel;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.http_model.model.user.ActivityCollectListModel;
import com.norlaria.http_model.model.user.ActivityPublishModel;
import com.norlaria.http_model.model.user.ActivityUptMeetAddressModel;
import com.norlaria.http_model.model.user.AppointmentModel;
import com.norlaria.http_model.model.user.AuthIdCardModel;
import com.norlaria.http_model.model.user.CoupleActivityUptEnrollEndTimeModel;
import com.norlaria.http_model.model.user.CoupleActivityUptMeetTimeModel;
import com.norlaria.http_model.model.user.CoupleDateLetterPageModel;
import com.norlaria.http_model.model.user.CoupleDateLetterPayModel;
import com.norlaria.http_model.model.user.FeedPageModel;
import com.norlaria.http_model.model.user.FeedPublishModel;
import com.norlaria.http_model.model.user.PassPortClAuthMatchModel;
import com.norlaria.http_model.model.user.PassportClAuthTokenModel;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.model.user.RegisterProfileModel;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.RespDisPuteModel;
import com.norlaria.http_model.model.user.StickerSearchModel;
import com.norlaria.http_model.model.user.StickerUploadModel;
import com.norlaria.http_model.model.user.UploadLocationPhotoModel;
import com.norlaria.http_model.model.user.UptExpirationDateModel;
import com.norlaria.http_model.model.user.UserAccountCloseModel;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.model.user.UserAvatarModel;
import com.norlaria.http_model.model.user.UserBindPhoneModel;
import com.norlaria.http_model.model.user.UserInviteCodeModel;
import com.norlaria.http_model.model.user.UserMyAttendCPPageModel;
import com.norlaria.http_model.model.user.UserMyCPAttendUserPageModel;
import com.norlaria.http_model.model.user.UserMyPublishCPPageModel;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.model.user.VideoRefundGiftModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteCpModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteOtherAttendModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.http_model.util.HbLogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 主要用户用户接口请求
 */
public class UserRequest extends BaseRequest {

    /**
     * 完善信息接口（头像等）
     */

    public void setProfileRequest( UserProfileModel userProfileModel,  RequestResultListener<UserProfileBean> listener){

        // Sends the profile model, turned into a request body by the inherited body() helper, to
        // userService.userProfile. A new RetrofitManager is built on every call and only its
        // userService field is used, so callers need no setup beyond a ready listener.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserProfileBean> observable = retrofitManager.userService.userProfile(body(userProfileModel));

        // Work starts on a thread that Schedulers.newThread() creates for this subscription, and
        // results are delivered on the main thread. Both the listener and KToast therefore run on
        // the UI thread, so the listener may touch views directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userProfileBean -> {

                    try {

                        // Only the exact string "0000" counts as success. A null returnCode makes
                        // equals throw a NullPointerException, which the catch below swallows
                        // without calling the listener, so a caller waiting on this request then
                        // hears nothing.
                        if (userProfileBean.getReturnCode().equals("0000")){

                            listener.onRequestResult(true,0,userProfileBean);

                        }else {

                            // Unlike most methods here, the failure callback fires before the
                            // expiry handling and the toast. A listener that finishes its screen
                            // therefore runs before the login screen is asked to open, and it
                            // always receives a null bean rather than the server's reply.
                            listener.onRequestResult(false,0,null);

                            if (userProfileBean.getReturnCode().equals("4004")){

                                // Constants.isExpire is a process-wide flag shared by every method
                                // in this class. The first 4004 reply flips it and runs the
                                // cleanup; later 4004 replies skip straight to the failure
                                // callback and toast. Nothing in this class sets it back to false,
                                // so the cleanup runs at most once unless other code resets the
                                // flag.
                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    // The local account is deleted before navigation, so whichever
                                    // screen the login page returns to finds no stored user. The
                                    // getInstance(1) call on the line above comes before every use
                                    // of dbService in this class.
                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    // The login screen is started from the last entry of
                                    // ActivityCollector.activities, treated as the current screen.
                                    // If that list is empty, get(-1) throws an
                                    // IndexOutOfBoundsException; the catch below only prints it,
                                    // and the toast on the next line is skipped.
                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            KToast.showToast(0, userProfileBean.getReturnMessage());
                        }


                    } catch (Exception e) {
                        // Exceptions thrown in the reply handling, including ones thrown by the
                        // listener itself, are printed and not reported. The listener may
                        // therefore never hear about a reply that could not be handled.
                        e.printStackTrace();
                    }

                },throwable -> {

                    // Transport and conversion errors go to the inherited anomaly helper with
                    // false. Its code 0 becomes listener code 1 and any other code becomes 2, with
                    // a null bean in both cases; callers tell network trouble apart from a server
                    // rejection by these codes.
                    anomaly(false, code -> {

                        if (code == 0){

                            listener.onRequestResult(false,1,null);
                        }else{
                            listener.onRequestResult(false,2,null);
                        }

                    });

                });


    }

    /**
     * 修改用户信息
     *
     * @param userProfileModel
     * @param resultListener
     */
    public void userPatchProfile( UserProfileModel userProfileModel,  RequestResultListener<UserProfileBean> resultListener){

        // Sends the same UserProfileModel shape as setProfileRequest, but to
        // userService.userPatchProfile. On success the returned UserProfileBean goes to
        // resultListener unchanged; nothing is cached locally, so callers that want Constants or
        // singletonModel updated must call userUpRequest afterwards.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserProfileBean> observable = retrofitManager.userService.userPatchProfile(body(userProfileModel));

        // This is the only Retrofit call in the class that subscribes on Schedulers.io() rather
        // than on a new thread. Delivery is still on the main thread, so callers see no difference
        // in threading.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userProfileBean -> {

                    try {

                        if (userProfileBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userProfileBean);

                        }else {

                            // Failure is reported with code 0 and a null bean before the 4004
                            // check. Callers cannot read returnMessage from the bean; that message
                            // reaches the user only through the toast below.
                            resultListener.onRequestResult(false, 0, null);

                            if (userProfileBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                        Constants.isExpire = true;
//                                      清除本地账号信息
                                        HttpRouterSingleton.getInstance(1);

                                        HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                        BaseRouterSingleton.getInstance(1);

                                        BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            KToast.showToast(0,userProfileBean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                },throwable -> {

                    // Network and conversion errors map through anomaly as elsewhere: code 0
                    // becomes listener code 1, anything else becomes 2.
                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });

    }

    /**
     * 用户头像接口
     *
     * @param userAvatarModel
     * @param resultListener
     */
    public void setUserAvatarRequest( UserAvatarModel userAvatarModel,  RequestResultListener<UserAvatarBean> resultListener) {

        // The connectivity check runs on the caller's thread before any worker starts. When
        // offline, the listener gets failure code 0 with a null bean synchronously, a fixed toast
        // is shown, and no request is built or sent.
        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        // A plain Thread is used instead of Rx, so every listener call below runs on this worker
        // thread, not the main thread. Callers that update views from the callback have to move to
        // the main thread themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A new OkHttpClient with the library's default timeouts is created for each
                // upload; only feedUploadImg sets its own timeouts.
                OkHttpClient okHttpClient = new OkHttpClient();

                // Builds a multipart body with one part named "avatar" from the model's avatar
                // value through the inherited fileBody helper, and addresses it to
                // RetrofitManager.baseUrl plus "apif/user/avatar" through fileRequest. The URL is
                // joined by plain concatenation, so baseUrl has to end with a slash.
                Request request = fileRequest(fileBody("avatar", userAvatarModel.getAvatar()),RetrofitManager.baseUrl + "apif/user/avatar");

                try {
                    // 通过client发起请求获取服务器响应
                    Response response = okHttpClient.newCall(request).execute();

                    // execute() blocks this worker until the server answers. body().string()
                    // consumes the body and can be read only once, so the text is kept in result
                    // for both logging and parsing.
                    String result = response.body().string();

                    new HbLogUtil().json(result);

                    // gson.fromJson returns null for an empty body. A null bean or a null
                    // returnCode then throws in the next check, which lands in the catch and
                    // reports failure code 0.
                    UserAvatarBean bean = gson.fromJson(result,UserAvatarBean.class);

                    if (bean.getReturnCode().equals("0000")){

                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        // The session teardown here runs on the worker thread, unlike in the Rx
                        // methods where it runs on the main thread.
                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // On a server failure the listener gets code 0 and a null bean after the
                        // expiry handling, then the server's message is toasted from this worker
                        // thread.
                        resultListener.onRequestResult(false,0,null);

                        KToast.showToast(0,bean.getReturnMessage());
                    }
                }catch (Exception e){
                    // Any I/O, parse or listener exception becomes failure code 0 with a null
                    // bean, so the caller gets an answer even when the network drops mid-upload.
                    // If the success callback itself throws, the listener is called a second time,
                    // now with failure.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Uploads a sticker on a worker thread. The whole StickerUploadModel goes through the
     * fileBody(model) overload to RetrofitManager.baseUrl plus "apif/sticker/upload", and the
     * parsed StickerUploadBean is handed to the listener. Listener calls after the offline check
     * run on the worker thread.
     */
    public void stickerUpload( StickerUploadModel stickerUploadModel,  RequestResultListener<StickerUploadBean> resultListener) {

        // Offline callers get failure code 0 with a null bean at once on their own thread, plus a
        // fixed toast, and no worker thread is started.
        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient okHttpClient = new OkHttpClient();

                // fileBody has an overload that takes the whole model; which parts it writes is
                // decided there, not in this method.
                Request request = fileRequest(fileBody(stickerUploadModel),RetrofitManager.baseUrl + "apif/sticker/upload");


                try {
                    // 通过client发起请求获取服务器响应
                    Response response = okHttpClient.newCall(request).execute();

                    String result = response.body().string();

                    HbLogUtil hbLogUtil = new HbLogUtil();

                    // Both the raw response text and the request's toString, which names its
                    // method and URL, go to HbLogUtil.json, so each upload logs what was sent and
                    // what came back.
                    hbLogUtil.json(result);
                    hbLogUtil.json(request.toString());


                    // A reply that is not valid JSON for StickerUploadBean makes fromJson throw,
                    // which the catch turns into failure code 0.
                    StickerUploadBean bean = gson.fromJson(result,StickerUploadBean.class);

                    if (bean.getReturnCode().equals("0000")){

                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // Unlike the avatar upload, a server failure hands the parsed bean to the
                        // listener with code 0 and shows no toast. The caller is left to read
                        // returnCode and returnMessage itself; a 4004 still runs the one-time
                        // teardown first.
                        resultListener.onRequestResult(false,0,bean);
                    }
                }catch (Exception e){

                    // On an exception the listener gets failure code 0, so a caller waiting on it
                    // always gets an answer.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Calls the same "apif/sticker/upload" endpoint with the same multipart body as stickerUpload.
     * The only difference is that the reply is parsed as StickerUploadSelectorBean, so this is the
     * method to call when the caller needs that bean's shape.
     */
    public void stickerUploadSelected( StickerUploadModel stickerUploadModel,  RequestResultListener<StickerUploadSelectorBean> resultListener) {

        // The offline path matches the other uploads: failure code 0, null bean, fixed toast, and
        // an early return on the caller's thread.
        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient okHttpClient = new OkHttpClient();

                Request request = fileRequest(fileBody(stickerUploadModel),RetrofitManager.baseUrl + "apif/sticker/upload");


                try {
                    // 通过client发起请求获取服务器响应
                    Response response = okHttpClient.newCall(request).execute();

                    String result = response.body().string();

                    HbLogUtil hbLogUtil = new HbLogUtil();

                    hbLogUtil.json(result);

                    hbLogUtil.json(request.toString());


                    // The reply is parsed into StickerUploadSelectorBean; a body that does not fit
                    // that class throws and is reported through the catch as code 0.
                    StickerUploadSelectorBean bean = gson.fromJson(result,StickerUploadSelectorBean.class);

                    if (bean.getReturnCode().equals("0000")){

                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // Server failures pass the parsed bean with code 0 and no toast, matching
                        // stickerUpload, so a non-null bean with success false marks a server
                        // rejection rather than an exception.
                        resultListener.onRequestResult(false,0,bean);
                    }
                }catch (Exception e){

                    // Exceptions are logged and reported to the listener as failure code 0.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Uploads a location photo from UploadLocationPhotoModel to RetrofitManager.baseUrl plus
     * "apif/coupleDateLetter/location/upload" on a worker thread. The reply is parsed as a
     * PublishUploadBean, the same type publishUploadRequest returns.
     */
    public void publishUploadLocation( UploadLocationPhotoModel uploadLocationPhotoModel,  RequestResultListener<PublishUploadBean> resultListener) {

        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient okHttpClient = new OkHttpClient();

                // fileBody has an overload for UploadLocationPhotoModel; the parts it writes are
                // chosen inside that helper.
                Request request = fileRequest(fileBody(uploadLocationPhotoModel),RetrofitManager.baseUrl + "apif/coupleDateLetter/location/upload");


                try {
                    // 通过client发起请求获取服务器响应
                    Response response = okHttpClient.newCall(request).execute();

                    String result = response.body().string();

                    HbLogUtil hbLogUtil = new HbLogUtil();

                    hbLogUtil.json(result);

                    hbLogUtil.json(request.toString());


                    PublishUploadBean bean = gson.fromJson(result,PublishUploadBean.class);

                    // The returnCode check runs on the worker thread; any exception it raises
                    // lands in the catch below.
                    if (bean.getReturnCode().equals("0000")){

                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // A failing server reply passes the bean with code 0 and shows no toast,
                        // so callers can show returnMessage themselves.
                        resultListener.onRequestResult(false,0,bean);
                    }
                }catch (Exception e){

                    // Exceptions are logged and reported to the listener as failure code 0.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * 发布图片上传: uploads a picture for a new date (sourceFile, cover, publishId) through
     * fileBodyTwo and answers with its url and thumbUrl. Same threading and callback rules as
     * publishUploadLocation.
     */
    public void publishUploadRequest( PublishUploadModel publishUploadModel,  RequestResultListener<PublishUploadBean> resultListener) {

        // Offline callers get failure code 0 at once on their own thread, as in the other uploads,
        // and no worker is started.
        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient okHttpClient = new OkHttpClient();

                Request request = fileRequest(fileBodyTwo(publishUploadModel),RetrofitManager.baseUrl + "apif/contribution/publish/upload");

                try {
                    // The blocking call runs on the worker thread; a dropped connection throws
                    // IOException into the catch below.
                    Response response = okHttpClient.newCall(request).execute();

                    String result = response.body().string();

                    HbLogUtil hbLogUtil = new HbLogUtil();

                    hbLogUtil.json(result);

                    hbLogUtil.json(request.toString());

                    // The body is parsed as PublishUploadBean; a null bean or a null returnCode
                    // throws in the next check and is reported as code 0.
                    PublishUploadBean bean = gson.fromJson(result,PublishUploadBean.class);

                    if (bean.getReturnCode().equals("0000")){

                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // A server failure returns the parsed bean with code 0 and no toast, so
                        // the caller decides what to show.
                        resultListener.onRequestResult(false,0,bean);
                    }
                }catch (Exception e){

                    // An exception gives code 0 with a null bean. With success false, a null bean
                    // therefore means the reply never parsed or the listener threw, while a
                    // non-null bean means the server rejected the upload.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * 用户中 - 接口
     */

    public void userUpRequest( RequestResultListener<UserUpBean> resultListener){

        // Fetches the data of the stored user through userService.userUp, using the id that
        // dbService.getUserId() returns. The id is read once on the caller's thread when the
        // Observable is built, so the request goes out for whichever user is stored locally at
        // that moment.
        RetrofitManager retrofitManager = new RetrofitManager();

        // getInstance(1) comes just before each use of HttpRouterSingleton.dbService in this
        // class, getInstance(2) before singletonModel, getInstance(3) before isAttend and
        // getInstance(0) before singletonService; that pairing is kept on every path.
        HttpRouterSingleton.getInstance(1);

        Observable<UserUpBean> observable = retrofitManager.userService.userUp(HttpRouterSingleton.dbService.getUserId());

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userUpBean -> {

                    try {

                        if (userUpBean.getReturnCode().equals("0000")){

                            // The cached Constants.username is replaced only when data is present
                            // and StringUtil.isNotEmpty accepts the name. Otherwise the previous
                            // value stays.
                            if (userUpBean.getData()!=null && StringUtil.isNotEmpty(userUpBean.getData().getUserName())){

                                Constants.username = userUpBean.getData().getUserName();
                            }

                            if (userUpBean.getData()!=null && StringUtil.isNotEmpty(userUpBean.getData().getAvatar())){

                                // The avatar follows the same rule: it is kept unless the new
                                // value passes isNotEmpty.
                                Constants.avatar = userUpBean.getData().getAvatar();
                            }

                            // The whole UserUpBean is stored in singletonModel as the user profile
                            // model. activityAttendRequest later reads the user id from it, so
                            // that method depends on this call having succeeded at least once.
                            HttpRouterSingleton.getInstance(2);

                            HttpRouterSingleton.singletonModel.setUserProfileModel(userUpBean);

                            // The cache updates happen before the listener is called, so a
                            // listener reading Constants.username, Constants.avatar or
                            // singletonModel already sees the new values.
                            resultListener.onRequestResult(true,0,userUpBean);

                        }else {

                            if (userUpBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Server failures report code 0 with a null bean and leave the cached
                            // name, avatar and profile untouched, so screens keep showing the
                            // previous values.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,userUpBean.getReturnMessage());
                        }



                    } catch (Exception e) {

                        // An exception in the cache updates or the listener is only printed and
                        // the listener is not called; any cache fields written before the throw
                        // stay written.
                        e.printStackTrace();
                    }

                },throwable -> {

                    // Transport errors leave every cache untouched and reach the listener as code
                    // 1 or 2.
                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });

    }

    /**
     * 手机验证码
     *
     * @param phone
     * @param resultListener
     */
    public void smsCaptchaRequest( String phone,  RequestResultListener<SmsCaptchaBean> resultListener) {

        // Requests an SMS code for the given phone string through userService.smsCaptcha. The
        // phone is passed as-is, with no format or empty check in this method, so validation
        // belongs to the caller.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<SmsCaptchaBean> observable = retrofitManager.userService.smsCaptcha(phone);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsCaptchaBean -> {

                    try {

                        // Success passes the SmsCaptchaBean with code 0; the caller typically
                        // starts its countdown only on this branch.
                        if (smsCaptchaBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,smsCaptchaBean);

                        }else{

                            if (smsCaptchaBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // After a 4004 the session cleanup runs before the failure callback,
                            // so the login screen has already been asked to open when the listener
                            // sees code 0 with a null bean.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,smsCaptchaBean.getReturnMessage());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            // A transport error returns code 1 or 2 without a toast from this
                            // method; any message comes from anomaly.
                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }
                    });
                });

    }

    /**
     * 绑定手机号
     *
     * @param userBindPhoneModel
     * @param resultListener
     */
    public void bindPhoneRequest( UserBindPhoneModel userBindPhoneModel, RequestResultListener<BindPhoneBean> resultListener) {

        // Binds a phone to the account by sending UserBindPhoneModel as the request body. Success
        // returns the BindPhoneBean; any non-0000 reply returns code 0 with a null bean and toasts
        // the server's message.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<BindPhoneBean> observable = retrofitManager.userService.bindPhone(body(userBindPhoneModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindPhoneBean -> {

                    try {

                        if (bindPhoneBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,bindPhoneBean);

                        }else {

                            // A 4004 here still deletes the local user, even though the request
                            // concerns binding.
                            if (bindPhoneBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,bindPhoneBean.getReturnMessage());
                        }


                    } catch (Exception e) {

                        // A throw from the listener on the success path is printed only; no
                        // failure callback follows.
                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }
                    });
                });

    }

    /**
     * 验证身份证、护照
     *
     * @param authIdCardModel
     * @param resultListener
     */
    public void authIdCardRequest( AuthIdCardModel authIdCardModel,  RequestResultListener<AuthIdCardBean> resultListener) {

        // Submits identity-document data from AuthIdCardModel, turned into a body by body(), to
        // userService.authIdCard.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuthIdCardBean> observable = retrofitManager.userService.authIdCard(body(authIdCardModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authIdCardBean -> {

                    try {

                        // Success passes the AuthIdCardBean through unchanged; the caller reads
                        // any verification details from it.
                        if (authIdCardBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,authIdCardBean);

                        } else {

                            if (authIdCardBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The failure callback comes after the expiry handling and before the
                            // toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,authIdCardBean.getReturnMessage());

                        }
                    } catch (Exception e) {

                        // This is one of the few Rx-based methods whose catch also reports failure
                        // code 0, so an exception while handling the reply still reaches the
                        // caller. If the listener itself throws after a success or failure
                        // callback, it is called again, now with failure code 0.
                        resultListener.onRequestResult(false,0,null);

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }


    /**
     * 发布约会
     *
     * @param activityPublishModel
     * @param resultListener
     */
    public void ActivityPublishRequest( ActivityPublishModel activityPublishModel,  RequestResultListener<ActivityPublishBean> resultListener) {

        // Publishes a date from ActivityPublishModel through userService.coupleActivityPublish.
        // coupleActivityPublishRequest sends the same model type to the edit endpoint instead, so
        // the model alone does not decide whether a date is created or edited.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityPublishBean> observable = retrofitManager.userService.coupleActivityPublish(body(activityPublishModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityPublishBean -> {

                    try {
                        // Only "0000" is success; any other code, including null, goes to the
                        // branches below or the catch.
                        if (activityPublishBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,activityPublishBean);

                        }else {

                            if (activityPublishBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Here the toast comes before the failure callback, and the parsed
                            // bean is passed with code 0, so the caller can inspect returnCode and
                            // returnMessage as well.
                            KToast.showToast(0,activityPublishBean.getReturnMessage());

                            resultListener.onRequestResult(false,0,activityPublishBean);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }

    /**
     * 普通预约
     *
     * @param resultListener
     */
    public void activityNormalRequest( RequestResultListener<ActivityNormalBean> resultListener) {

        // Calls userService.activityNormal with no arguments; which records come back is decided
        // by the server.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityNormalBean> observable = retrofitManager.userService.activityNormal();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityNormalBean -> {

                    try {

                        if (activityNormalBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,activityNormalBean);
                        }else {

                            if (activityNormalBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // On a non-0000 reply only the expiry handling and the toast run. The
                            // listener is not called, so callers get no signal for a server
                            // rejection; only success or a transport error reaches them.
                            KToast.showToast(0,activityNormalBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            // Transport errors still reach the listener as code 1 or 2.
                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }

    /**
     *
     * @param userMyPublishCPPageModel
     * @param resultListener
     */
    public void userMyPublishCPPageRequest( UserMyPublishCPPageModel userMyPublishCPPageModel,  RequestResultListener<UserMyPublishCPPageBean> resultListener) {

        // Sends UserMyPublishCPPageModel as the body to userService.userMyPublishCPPageDouble and
        // returns a UserMyPublishCPPageBean. Paging values live in the model, so callers move to
        // the next page by changing the model and calling again.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserMyPublishCPPageBean> observable = retrofitManager.userService.userMyPublishCPPageDouble(body(userMyPublishCPPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userMyPublishCPPageBean -> {

                    try {

                        if (userMyPublishCPPageBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userMyPublishCPPageBean);

                        }else {

                            if (userMyPublishCPPageBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failures report code 0 with a null bean before the toast, so list
                            // screens can stop a refresh indicator on this callback.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,userMyPublishCPPageBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        // A listener exception on the success path is printed only; no failure
                        // callback follows.
                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }

    /**
     * 查看我的
     *
     * @param userMyPublishCPPageModel
     * @param resultListener
     */
    public void userSeeMePageView( UserMyPublishCPPageModel userMyPublishCPPageModel,  RequestResultListener<UserSeeMeBean> resultListener) {

        // Reuses UserMyPublishCPPageModel as the body for userService.userSeeMePageView.
        // userSeeOtherUserPageView sends the same model type and parses the same UserSeeMeBean,
        // differing only in the service method called.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserSeeMeBean> observable = retrofitManager.userService.userSeeMePageView(body(userMyPublishCPPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userSeeMeBean -> {

                    try {
                        
                        if (userSeeMeBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userSeeMeBean);

                        }else {

                            if (userSeeMeBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A failure gives code 0 with a null bean after the 4004 handling,
                            // then toasts the server's message.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,userSeeMeBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }


    /**
     * 查看他人
     *
     * @param userMyPublishCPPageModel
     * @param resultListener
     */
    public void userSeeOtherUserPageView( UserMyPublishCPPageModel userMyPublishCPPageModel,  RequestResultListener<UserSeeMeBean> resultListener) {

        // Identical flow to userSeeMePageView, except that userService.userSeeOtherUserPageView is
        // called; which user is looked up comes only from the model's fields.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserSeeMeBean> observable = retrofitManager.userService.userSeeOtherUserPageView(body(userMyPublishCPPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userSeeMeBean -> {

                    try {

                        if (userSeeMeBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userSeeMeBean);

                        }else {

                            if (userSeeMeBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure handling matches userSeeMePageView: code 0, null bean, then
                            // a toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,userSeeMeBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });

    }


    /**
     * Sends CoupleDateLetterPageModel to userService.coupleDateLetter and returns a
     * CoupleDateLetterPageBean. Failures give code 0 with a null bean after the expiry handling
     * and before the toast.
     */
    public void userCoupleDateLetterPageQuest( CoupleDateLetterPageModel coupleDateLetterPageModel,  RequestResultListener<CoupleDateLetterPageBean> resultListener){

        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleDateLetterPageBean> observable = retrofitManager.userService.coupleDateLetter(body(coupleDateLetterPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleDateLetterPageBean -> {


                    try {

                        if (coupleDateLetterPageBean.getReturnCode().equals("0000")){

                                // Success passes the whole page bean; the caller reads its items
                                // and paging fields from it.
                                resultListener.onRequestResult(true,0,coupleDateLetterPageBean);
                        }else {

                            if (coupleDateLetterPageBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,coupleDateLetterPageBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * Sends UserMyCPAttendUserPageModel to userService.userMyCPAttendUserPage. A non-0000 reply
     * calls no listener method; only success or a transport error reaches the caller.
     */
    public void userMyCPAttendUserPageRequest( UserMyCPAttendUserPageModel userMyCPAttendUserPageModel,  RequestResultListener<UserMyCPAttendUserPageBean> resultListener){

        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserMyCPAttendUserPageBean> observable = retrofitManager.userService.userMyCPAttendUserPage(body(userMyCPAttendUserPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userMyCPAttendUserPageBean -> {

                    try {

                        if (userMyCPAttendUserPageBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,userMyCPAttendUserPageBean);
                        }else {

                            if (userMyCPAttendUserPageBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A server rejection is shown only as a toast; the listener is not
                            // called on this branch.
                            KToast.showToast(0,userMyCPAttendUserPageBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 修改会面地点
     *
     * @param activityUptMeetAddressModel
     * @param resultListener
     */
    public void ActivityUptMeetAddressRequest( ActivityUptMeetAddressModel activityUptMeetAddressModel,  RequestResultListener<ActivityUptMeetAddressBean> resultListener){

        // Sends the new meeting-address model to userService.coupleActivityUptMeetAddress and
        // passes the ActivityUptMeetAddressBean on success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityUptMeetAddressBean> observable = retrofitManager.userService.coupleActivityUptMeetAddress(body(activityUptMeetAddressModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityUptMeetAddressBean -> {


                    try {

                        if (activityUptMeetAddressBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,activityUptMeetAddressBean);
                        }else {

                            if (activityUptMeetAddressBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // As with the other date-edit calls below, a server rejection only
                            // toasts; the listener is not informed, so a caller that disabled a
                            // button must re-enable it some other way.
                            KToast.showToast(0,activityUptMeetAddressBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 修改约会时间
     *
     * @param coupleActivityUptMeetTimeModel
     * @param resultListener
     */
    public void activityUptMeetTimeRequest( CoupleActivityUptMeetTimeModel coupleActivityUptMeetTimeModel,  RequestResultListener<CoupleActivityUptMeetTimeBean> resultListener){

        // Sends CoupleActivityUptMeetTimeModel to userService.coupleActivityUptMeetTime. Success
        // returns the bean; server rejections only toast.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityUptMeetTimeBean> observable = retrofitManager.userService.coupleActivityUptMeetTime(body(coupleActivityUptMeetTimeModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleActivityUptMeetTimeBean -> {


                    try {

                        if (coupleActivityUptMeetTimeBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,coupleActivityUptMeetTimeBean);
                        }else {

                            if (coupleActivityUptMeetTimeBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The listener hears nothing for a non-0000 reply; a 4004 still runs
                            // the one-time teardown first.
                            KToast.showToast(0,coupleActivityUptMeetTimeBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 修改报名终止时间
     *
     * @param coupleActivityUptEnrollEndTimeModel
     * @param resultListener
     */
    public void activityUptEnrollEndTimeRequest( CoupleActivityUptEnrollEndTimeModel coupleActivityUptEnrollEndTimeModel,  RequestResultListener<CoupleActivityUptEnrollEndTimeBean> resultListener){

        // Sends CoupleActivityUptEnrollEndTimeModel to userService.coupleActivityUptEnrollEndTime.
        // Any check that the new end time is valid is left to the server, whose rejection shows
        // only as a toast.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityUptEnrollEndTimeBean> observable = retrofitManager.userService.coupleActivityUptEnrollEndTime(body(coupleActivityUptEnrollEndTimeModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleActivityUptEnrollEndTimeBean -> {


                    try {

                        if (coupleActivityUptEnrollEndTimeBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,coupleActivityUptEnrollEndTimeBean);
                        }else {

                            if (coupleActivityUptEnrollEndTimeBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Only the toast reports a rejected update; the listener is not called
                            // here.
                            KToast.showToast(0,coupleActivityUptEnrollEndTimeBean.getReturnMessage());

                        }
                        
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });
    }


    /**
     * 取消约会
     *
     * @param activityCancelCpModel
     * @param resultListener
     */
    public void activityCancelCpRequest( ActivityCancelCpModel activityCancelCpModel,  RequestResultListener<CoupleActivityCancelCpBean> resultListener){

        // The request model is ActivityCancelCpModel while the reply type is
        // CoupleActivityCancelCpBean. Server rejections toast and leave the listener silent.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityCancelCpBean> observable = retrofitManager.userService.coupleActivityCancelCp(body(activityCancelCpModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleActivityCancelCpBean -> {


                    try {

                        if (coupleActivityCancelCpBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,coupleActivityCancelCpBean);
                        }else {

                            if (coupleActivityCancelCpBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A rejected cancel reaches the user only through this toast.
                            KToast.showToast(0,coupleActivityCancelCpBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });
    }

    /**
     * 删除约会
     *
     * @param coupleActivityDeleteCpModel
     * @param resultListener
     */
    public void ActivityDeleteCpRequest( coupleActivityDeleteCpModel coupleActivityDeleteCpModel,  RequestResultListener<CoupleActivityDeleteCpBean> resultListener){

        // The parameter's type name starts with a lowercase letter and the parameter has the same
        // spelling, so inside the method the name refers to the variable, and body() receives the
        // caller's model.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityDeleteCpBean> observable = retrofitManager.userService.coupleActivityDeleteCp(body(coupleActivityDeleteCpModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleActivityDeleteCpBean -> {


                    try {

                        if (coupleActivityDeleteCpBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,coupleActivityDeleteCpBean);
                        }else {

                            if (coupleActivityDeleteCpBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Rejected deletes are toast-only; the listener gets no failure
                            // callback.
                            KToast.showToast(0,coupleActivityDeleteCpBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 删除代报名他人
     *
     * @param coupleActivityDeleteOtherAttendModel
     * @param resultListener
     */
    public void OtherAttendDeleteCpRequest( coupleActivityDeleteOtherAttendModel coupleActivityDeleteOtherAttendModel,  RequestResultListener<CoupleActivityDeleteOtherAttendCpBean> resultListener){

        // As in ActivityDeleteCpRequest, the parameter shares its spelling with its lowercase
        // type, and body() is given the variable. The reply is parsed as
        // CoupleActivityDeleteOtherAttendCpBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityDeleteOtherAttendCpBean> observable = retrofitManager.userService.coupleActivityDeleteOtherAttend(body(coupleActivityDeleteOtherAttendModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( coupleActivityDeleteOtherAttendCpBean -> {


                    try {

                        if (coupleActivityDeleteOtherAttendCpBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,coupleActivityDeleteOtherAttendCpBean);
                        }else {

                            if (coupleActivityDeleteOtherAttendCpBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A server rejection shows only the toast; callers hear of success or
                            // transport errors alone.
                            KToast.showToast(0,coupleActivityDeleteOtherAttendCpBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 我的代报名
     *
     * @param userMyAttendCPPageModel
     * @param resultListener
     */
    public void userMyAttendCPPageRequest( UserMyAttendCPPageModel userMyAttendCPPageModel,  RequestResultListener<UserMyAttendCPPageBean> resultListener){

        // Sends UserMyAttendCPPageModel to userService.userMyAttendCPPage and returns a
        // UserMyAttendCPPageBean on success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserMyAttendCPPageBean> observable = retrofitManager.userService.userMyAttendCPPage(body(userMyAttendCPPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userMyAttendCPPageBean -> {


                    try {

                        if (userMyAttendCPPageBean.getReturnCode().equals("0000")){

                                resultListener.onRequestResult(true,0,userMyAttendCPPageBean);
                        }else {

                            if (userMyAttendCPPageBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){

                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Non-0000 replies only toast; list screens receive no failure
                            // callback for them.
                            KToast.showToast(0,userMyAttendCPPageBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 立即报名
     *
     * @param activityId
     * @param resultListener
     */
    public void activityAttendRequest( String activityId,String extra,String chatId,  RequestResultListener<CoupleActivityAttendBean> resultListener){

        // Attends the date with the given activityId through userService.coupleActivityAttend.
        // Only activityId is sent to the server; chatId is used locally after success to open a
        // chat.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityAttendBean> observable = retrofitManager.userService.coupleActivityAttend(activityId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( coupleActivityAttendBean -> {


                    try {

                        if (coupleActivityAttendBean.getReturnCode().equals("0000")){

                            // Posts event 113 with the activityId before anything else, so
                            // subscribers hear of the attendance even if the steps below throw.
                            EventUtil.postInfoTwoEvent(113,activityId);

                            HttpRouterSingleton.getInstance(3);

                            // HttpRouterSingleton.isAttend is a shared flag. While it is false, a
                            // successful attendance records the user and opens a chat; once it is
                            // true, later successes skip that block. Nothing in this class clears
                            // it.
                            if (!HttpRouterSingleton.isAttend){

                                HttpRouterSingleton.getInstance(2);

                                // Reads the id from the profile bean that userUpRequest stored. If
                                // that call never succeeded, userProfileModel or its data may be
                                // null; the line then throws, the catch only prints it, and
                                // neither the chat nor the success callback happens.
                                String userId = HttpRouterSingleton.singletonModel.userProfileModel.getData().getId();

                                // The last collected activity serves as the Context for the
                                // preference read; an empty ActivityCollector list throws here and
                                // the catch swallows it.
                                String oldString = SharedPreferenceHelper.getAttendStatus(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                // Appends a comma and the user id to the stored string: an old
                                // value "" becomes ",42", and ",42" becomes ",42,42". No duplicate
                                // check is made, so repeated attendances by the same user add the
                                // id again.
                                StringBuffer buffer = new StringBuffer(oldString).append("," + userId);

                                // The same last activity from ActivityCollector is the Context for
                                // writing the preference back.
                                SharedPreferenceHelper.saveAttendStatus(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1),buffer.toString());

                                HttpRouterSingleton.getInstance(3);

                                // The flag is set only after the preference is saved, so a throw
                                // while saving leaves it false and the next successful attendance
                                // tries again.
                                HttpRouterSingleton.isAttend = true;

                                BaseRouterSingleton.getInstance(1);

                                // Opens the chat for chatId with the fixed arguments 1 and "A105"
                                // over the last collected activity. The success callback comes
                                // after this call, so the chat screen is already requested when
                                // the listener runs.
                                BaseRouterSingleton.startService.startChatActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1),chatId,1,"A105");
                            }

                            resultListener.onRequestResult(true,0,coupleActivityAttendBean);

                        }else {

                            if (coupleActivityAttendBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A server rejection is reported with code 1, the same code that
                            // anomaly's code 0 maps to. The caller therefore cannot tell a
                            // rejected attendance from that transport case by the code alone.
                            resultListener.onRequestResult(false,1,null);

                            KToast.showToast(0,coupleActivityAttendBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 立即报名
     *
     * @param activityId
     * @param resultListener
     */
    public void activityAttendRequest5( String activityId, RequestResultListener<CoupleActivityAttendBean> resultListener){

        // Same attend flow as activityAttendRequest, but through
        // userService.coupleActivityAttend5. It posts event 1113 instead of 113 and does no
        // preference, flag or chat work, so it does not depend on userUpRequest having run.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityAttendBean> observable = retrofitManager.userService.coupleActivityAttend5(activityId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( coupleActivityAttendBean -> {


                    try {

                        if (coupleActivityAttendBean.getReturnCode().equals("0000")){

                            // Event 1113 is posted before the success callback, so subscribers may
                            // react before the caller does.
                            EventUtil.postInfoTwoEvent(1113,activityId);

                            resultListener.onRequestResult(true,0,coupleActivityAttendBean);

                        }else {

                            if (coupleActivityAttendBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Server rejections again use code 1 with a null bean, so code 1
                            // covers both a rejection and anomaly's code 0 here.
                            resultListener.onRequestResult(false,1,null);

                            KToast.showToast(0,coupleActivityAttendBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    public void accountCloseRequest( UserAccountCloseModel userAccountCloseModel, RequestResultListener<UserAccountCloseBean> resultListener){

        // Sends UserAccountCloseModel to userService.userAccountClose. A success reply is not
        // reported until the IM logout started below finishes, so the listener may fire well after
        // the server has answered.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserAccountCloseBean> observable = retrofitManager.userService.userAccountClose(body(userAccountCloseModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userAccountCloseBean -> {

                    try {

                        if (userAccountCloseBean.getReturnCode().equals("0000")){

                            //  关闭IM
                            HttpRouterSingleton.getInstance(0);

                            // The listener result mirrors the IM logout: true with code 0 when it
                            // succeeds, false with code 0 when it fails, and the server's bean is
                            // passed in both cases. A false here means the server accepted the
                            // request but the IM logout failed.
                            HttpRouterSingleton.singletonService.ImLogout(new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object object) {

                                    if (isSuccess) resultListener.onRequestResult(true,0,userAccountCloseBean);

                                    if (!isSuccess) resultListener.onRequestResult(false,0,userAccountCloseBean);

                                }
                            });

                        }else {

                            // A 4004 runs the usual one-time teardown and no IM logout is
                            // attempted.
                            if (userAccountCloseBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A server rejection only toasts; the listener is not called on this
                            // branch.
                            KToast.showToast(0,userAccountCloseBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    public void accountCloseRecognizeRequest( RequestResultListener<UserAccountCloseBean> resultListener){

        // Same flow as accountCloseRequest but calls userService.userAccountCloseRecognize with no
        // body, and it also waits on the IM logout before answering.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserAccountCloseBean> observable = retrofitManager.userService.userAccountCloseRecognize();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userAccountCloseBean -> {

                    try {

                        if (userAccountCloseBean.getReturnCode().equals("0000")){

                            //  关闭IM
                            HttpRouterSingleton.getInstance(0);

                            // As in accountCloseRequest, success or failure of the IM logout
                            // decides the flag passed to the listener, and the server's bean is
                            // passed either way.
                            HttpRouterSingleton.singletonService.ImLogout(new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object object) {

                                    if (isSuccess) resultListener.onRequestResult(true,0,userAccountCloseBean);

                                    if (!isSuccess) resultListener.onRequestResult(false,0,userAccountCloseBean);

                                }
                            });

                        }else {

                            if (userAccountCloseBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){

                                    Constants.isExpire = true;
                                    //  清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
                                    //  跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Non-0000 replies are toast-only here as well.
                            KToast.showToast(0,userAccountCloseBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * 我收藏的会面列表
     *
     * @param activityCollectListModel
     * @param resultListener
     */
    public void activityCollectRequest( ActivityCollectListModel activityCollectListModel, RequestResultListener<ActivityCollectListBean> resultListener){

        // Sends ActivityCollectListModel to userService.coupleActivityCollect and returns the
        // ActivityCollectListBean on success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityCollectListBean> observable = retrofitManager.userService.coupleActivityCollect(body(activityCollectListModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( activityCollectListBean -> {

                    try {

                        if (activityCollectListBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,activityCollectListBean);

                        }else {

                            if (activityCollectListBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A rejection only toasts; a caller paging through this list hears
                            // nothing and keeps its current page.
                            KToast.showToast(0,activityCollectListBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 删除报名记录
     *
     * @param activityId
     * @param resultListener
     */
    public void userDeleteAttendCpRecordRequest( String activityId,  RequestResultListener<UserDeleteAttendCpRecordBean> resultListener){

        // Sends the raw activityId to userService.userDeleteAttendCpRecord; there is no null or
        // empty check before the call.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserDeleteAttendCpRecordBean> observable = retrofitManager.userService.userDeleteAttendCpRecord(activityId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( userDeleteAttendCpRecordBean -> {

                    try {

                        if (userDeleteAttendCpRecordBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userDeleteAttendCpRecordBean);

                        }else {

                            if (userDeleteAttendCpRecordBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Rejected deletes only toast; the listener is not informed.
                            KToast.showToast(0,userDeleteAttendCpRecordBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 编辑约会
     *
     * @param activityPublishModel
     * @param resultListener
     */
    public void coupleActivityPublishRequest( ActivityPublishModel activityPublishModel,  RequestResultListener<CoupleActivityEditCpBean> resultListener) {

        // Sends ActivityPublishModel to userService.coupleActivityEditCp, the edit counterpart of
        // ActivityPublishRequest, and parses a CoupleActivityEditCpBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<CoupleActivityEditCpBean> observable = retrofitManager.userService.coupleActivityEditCp(body(activityPublishModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupleActivityEditCpBean -> {

                    try {

                        if (coupleActivityEditCpBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,coupleActivityEditCpBean);

                        }else {

                            if (coupleActivityEditCpBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the bean with code 0 before the toast, so an edit
                            // screen can read returnMessage as well.
                            resultListener.onRequestResult(false,0,coupleActivityEditCpBean);

                            KToast.showToast(0,coupleActivityEditCpBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 预约列表
     *
     * @param resultListener
     */
    public void activityNormaListRequest( RequestResultListener<ActivityNormalListBean> resultListener) {

        // Calls userService.activityNormalList with no arguments and returns an
        // ActivityNormalListBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityNormalListBean> observable = retrofitManager.userService.activityNormalList();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityNormalListBean -> {

                    try {

                        if (activityNormalListBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,activityNormalListBean);

                        }else {

                            if (activityNormalListBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Unlike activityNormalRequest, a failure here does call the listener,
                            // with code 0 and the parsed bean, then toasts.
                            resultListener.onRequestResult(false,0,activityNormalListBean);

                            KToast.showToast(0,activityNormalListBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 获取 RToken
     *
     * @param resultListener
     */
    public void appHbRTokenRequest( RequestResultListener<AppHbRTokenBean> resultListener) {

        // Requests a token through userService.appHbRToken with no arguments and returns an
        // AppHbRTokenBean; nothing from the reply is stored by this method.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AppHbRTokenBean> observable = retrofitManager.userService.appHbRToken();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appHbRTokenBean -> {

                    try {

                        if (appHbRTokenBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,appHbRTokenBean);

                        }else {

                            if (appHbRTokenBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the bean with code 0 before the toast.
                            resultListener.onRequestResult(false,0,appHbRTokenBean);

                            KToast.showToast(0,appHbRTokenBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });
    }


    /**
     * 登出
     *
     * @param resultListener
     */
    public void logout( RequestResultListener<AppHbRTokenBean> resultListener) {

        // Logout reuses AppHbRTokenBean as its reply type. It only calls the server; on success
        // nothing local is cleared here, so callers handle local sign-out.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AppHbRTokenBean> observable = retrofitManager.userService.logout();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appLogoutBean -> {

                    try {

                        if (appLogoutBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,appLogoutBean);

                        }else {

                            // A 4004 during logout still runs the expiry cleanup and opens login,
                            // at most once while isExpire stays true.
                            if (appLogoutBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The failure callback carries the bean with code 0, so a caller can
                            // decide to clear local data anyway.
                            resultListener.onRequestResult(false,0,appLogoutBean);

                            KToast.showToast(0,appLogoutBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });
    }


    /**
     * 预约注册
     *
     * @param appointmentModel
     * @param resultListener
     */
    public void appointmentRequest( AppointmentModel appointmentModel,  RequestResultListener<AppointmentRegisterBean> resultListener) {

        // Sends AppointmentModel to userService.coupleActivityPublishRegister and passes the
        // AppointmentRegisterBean back on both success and failure.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AppointmentRegisterBean> observable = retrofitManager.userService.coupleActivityPublishRegister(body(appointmentModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appointmentRegisterBean -> {

                    try {

                        if (appointmentRegisterBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,appointmentRegisterBean);

                        }else {

                            if (appointmentRegisterBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure uses code 0 and keeps the bean, then toasts the server's
                            // message.
                            resultListener.onRequestResult(false,0,appointmentRegisterBean);

                            KToast.showToast(0,appointmentRegisterBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    public void registerSingleRequest( RegisterSingleModel registerSingleModel,  RequestResultListener<ActivityPublishBean> resultListener) {

        // Sends RegisterSingleModel to userService.userRegisterSingle; the reply is parsed as
        // ActivityPublishBean, a type shared with the publish and profile calls.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityPublishBean> observable = retrofitManager.userService.userRegisterSingle(body(registerSingleModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerSingleBean -> {

                    try {

                        if (registerSingleBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,registerSingleBean);

                        }else {

                            if (registerSingleBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A failing registration still hands the parsed bean to the listener
                            // with code 0, then toasts.
                            resultListener.onRequestResult(false,0,registerSingleBean);

                            KToast.showToast(0,registerSingleBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // This call passes true to anomaly where most others pass false; the mapping
                    // of anomaly's code to listener codes 1 and 2 is unchanged.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    public void registerSingle3Request( RegisterSingleModel registerSingleModel,  RequestResultListener<RegisterSingle3Data> resultListener) {

        // Sends the same RegisterSingleModel as registerSingleRequest, but to
        // userService.userRegisterSingle3, and parses the reply as RegisterSingle3Data.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<RegisterSingle3Data> observable = retrofitManager.userService.userRegisterSingle3(body(registerSingleModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerSingleBean -> {

                    try {

                        if (registerSingleBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,registerSingleBean);

                        }else {

                            if (registerSingleBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the parsed RegisterSingle3Data with code 0 before the
                            // toast.
                            resultListener.onRequestResult(false,0,registerSingleBean);

                            KToast.showToast(0,registerSingleBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // anomaly receives true here, as in registerSingleRequest.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 注册完善
     *
     * @param registerProfileModel
     * @param resultListener
     */
    public void registerProfileRequest( RegisterProfileModel registerProfileModel,  RequestResultListener<ActivityPublishBean> resultListener) {

        // Sends RegisterProfileModel to userService.userRegisterProfile and returns an
        // ActivityPublishBean on both success and failure.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityPublishBean> observable = retrofitManager.userService.userRegisterProfile(body(registerProfileModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerProfileBean -> {

                    try {

                        if (registerProfileBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,registerProfileBean);

                        }else {

                            if (registerProfileBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            resultListener.onRequestResult(false,0,registerProfileBean);

                            KToast.showToast(0,registerProfileBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // As in the other registration calls, anomaly is given true.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{
                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 修改预约的失效时间
     *
     * @param uptExpirationDateModel
     * @param resultListener
     */
    public void uptExpirationDateRequest( UptExpirationDateModel uptExpirationDateModel,  RequestResultListener<UptExpirationDateBean> resultListener) {

        // Sends UptExpirationDateModel to userService.coupleActivityUptExpirationDate. Both
        // success and failure return the UptExpirationDateBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UptExpirationDateBean> observable = retrofitManager.userService.coupleActivityUptExpirationDate(body(uptExpirationDateModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expirationDateBean -> {

                    try {

                        if (expirationDateBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,expirationDateBean);

                        }else {

                            if (expirationDateBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The bean is passed with code 0 on failure, then the server's message
                            // is toasted.
                            resultListener.onRequestResult(false,0,expirationDateBean);

                            KToast.showToast(0,expirationDateBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 注册完善(注册时获取Geo信息)
     *
     * @param registerProfileModel
     * @param resultListener
     */
    public void registerProfileGeoRequest( RegisterProfileModel registerProfileModel,  RequestResultListener<ActivityPublishBean> resultListener) {

        // Same model and reply type as registerProfileRequest, sent to
        // userService.registerProfileGeo. This one passes false to anomaly, whereas
        // registerProfileRequest passes true.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<ActivityPublishBean> observable = retrofitManager.userService.registerProfileGeo(body(registerProfileModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerProfileBean -> {

                    try {

                        if (registerProfileBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,registerProfileBean);

                        }else {

                            if (registerProfileBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure keeps the bean and uses code 0, then toasts.
                            resultListener.onRequestResult(false,0,registerProfileBean);

                            KToast.showToast(0,registerProfileBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 初始化预约订单号
     *
     * @param resultListener
     */
    public void initPreOrderNo( RequestResultListener<InitPreOrderNoBean> resultListener) {

        // Requests a fresh pre-order number through userService.initPreOrderNo with no arguments;
        // each call asks the server again and nothing is cached here.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<InitPreOrderNoBean> observable = retrofitManager.userService.initPreOrderNo();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initPreOrderNoBean -> {

                    try {

                        if (initPreOrderNoBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,initPreOrderNoBean);

                        }else {

                            if (initPreOrderNoBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The bean is passed on failure too, with code 0.
                            resultListener.onRequestResult(false,0,initPreOrderNoBean);

                            KToast.showToast(0,initPreOrderNoBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);
                        }

                    });
                });
    }


    /**
     * 预购
     *
     * @param coupleDateLetterPayModel
     * @param resultListener
     */
    public void prePayCDLetter( CoupleDateLetterPayModel coupleDateLetterPayModel,  RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends CoupleDateLetterPayModel to userService.prePayCDLetter and returns a
        // PrePayCDLetterBean; refundSelf, respDispute, dispute, rejectionCard, userActionLog and
        // the register-step calls reuse this reply type.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.prePayCDLetter(body(coupleDateLetterPayModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prePayCDLetterBean -> {

                    try {

                        if (prePayCDLetterBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,prePayCDLetterBean);

                        }else {

                            if (prePayCDLetterBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean, so a payment screen reads
                            // the reason only from the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,prePayCDLetterBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 邀请卡详情
     *
     * @param resultListener
     */
    public void inviteCardDetail( String activityId,  RequestResultListener<InviteCardDetailBean> resultListener) {

        // Fetches the invite card for activityId through userService.inviteCardDetail and returns
        // an InviteCardDetailBean on success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<InviteCardDetailBean> observable = retrofitManager.userService.inviteCardDetail(activityId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteCardDetailBean -> {

                    try {

                        if (inviteCardDetailBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,inviteCardDetailBean);

                        }else {

                            if (inviteCardDetailBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A rejection only toasts; the listener is not called for it.
                            KToast.showToast(0,inviteCardDetailBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 支付渠道列表
     *
     * @param resultListener
     */
    public void cdlPayChannelList( RequestResultListener<AppPayChannelListBean> resultListener) {

        // Always sends the literal platform string "android" to userService.cdlPayChannelList, so
        // the returned channels are those the server lists for that value.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AppPayChannelListBean> observable = retrofitManager.userService.cdlPayChannelList("android");

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payChannelsListBean -> {

                    try {

                        if (payChannelsListBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,payChannelsListBean);

                        }else {

                            if (payChannelsListBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,payChannelsListBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 取消订单、返还
     *
     * @param resultListener
     */
    public void refundSelf( String cdLetterId,  RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends the cdLetterId to userService.refundSelf and parses a PrePayCDLetterBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.refundSelf(cdLetterId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refundSelfBean -> {

                    try {

                        if (refundSelfBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,refundSelfBean);

                        }else {

                            if (refundSelfBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure gives code 0 with a null bean, then the server's message is
                            // toasted.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,refundSelfBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 响应卡片
     *
     * @param resultListener
     */
    public void respDispute( RespDisPuteModel respDisPuteModel,  RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends RespDisPuteModel to userService.respDispute; dispute below sends the same model
        // type to userService.dispute, so the method called, not the model, selects the endpoint.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.respDispute(body(respDisPuteModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respDisPuteBean -> {

                    try {

                        if (respDisPuteBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,respDisPuteBean);

                        }else {

                            if (respDisPuteBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean and toasts the reason.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,respDisPuteBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 拼单发起、申诉、提现
     *
     * @param respDisPuteModel
     * @param resultListener
     */
    public void dispute( RespDisPuteModel respDisPuteModel,  RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends RespDisPuteModel to userService.dispute and returns a PrePayCDLetterBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.dispute(body(respDisPuteModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disPuteBean -> {

                    try {

                        if (disPuteBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,disPuteBean);

                        }else {

                            if (disPuteBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // A rejection gives code 0, a null bean, and a toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,disPuteBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 不满意
     *
     * @param resultListener
     */
    public void rejectionCard( String packageId,  RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends the packageId to userService.rejectionCard and returns a PrePayCDLetterBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.rejectionCard(packageId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rejectionCardBean -> {

                    try {

                        if (rejectionCardBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,rejectionCardBean);

                        }else {

                            if (rejectionCardBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure uses code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,rejectionCardBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * 收集用户日志
     *
     * @param resultListener
     */
    public void userActionLog( UserActionLogModel userActionLogModel,  RequestResultListener<PrePayCDLetterBean> resultListener) {
            // Sends UserActionLogModel to userService.userActionLog. It shows no toast on failure,
            // so a rejected log entry is silent to the user.
            RetrofitManager retrofitManager = new RetrofitManager();

            Observable<PrePayCDLetterBean> observable = retrofitManager.userService.userActionLog(body(userActionLogModel));

            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userActionLogBean -> {

                        try {

                            if (userActionLogBean.getReturnCode().equals("0000")) {

                                resultListener.onRequestResult(true, 0, userActionLogBean);

                            } else {

                                if (userActionLogBean.getReturnCode().equals("4004")) {

                                    if (!Constants.isExpire) {
                                        Constants.isExpire = true;
//                                      清除本地账号信息
                                        HttpRouterSingleton.getInstance(1);

                                        HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                        BaseRouterSingleton.getInstance(1);

                                        BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                    }

                                }

                                // Failure gives code 0 with a null bean and no toast.
                                resultListener.onRequestResult(false, 0, null);
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }, throwable -> {

                        anomaly(false, code -> {

                            if (code == 0) {

                                resultListener.onRequestResult(false, 1, null);
                            } else {

                                resultListener.onRequestResult(false, 2, null);

                            }

                        });
                    });

    }


    /**
     * 贴纸热门
     *
     * @param resultListener
     */
    public void stickerCot( String stickerId,  RequestResultListener<StickerCotBean> resultListener) {

        // Sends the stickerId to userService.stickerCot and returns a StickerCotBean; stickerDel
        // and stickerTop share this reply type.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<StickerCotBean> observable = retrofitManager.userService.stickerCot(stickerId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerCotBean -> {

                    try {

                        if (stickerCotBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,stickerCotBean);

                        }else {

                            if (stickerCotBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,stickerCotBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 获取用户所有贴纸
     *
     * @param type
     * @param resultListener
     */
    public void stickerUserAll( int type,  RequestResultListener<StickerUserAllBean> resultListener) {

        // Passes the int type straight to userService.stickerUserAll; accepted values are decided
        // by the server.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<StickerUserAllBean> observable = retrofitManager.userService.stickerUserAll(type);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerUserAllBean -> {

                    try {

                        if (stickerUserAllBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,stickerUserAllBean);

                        }else {

                            if (stickerUserAllBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean, then toasts.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,stickerUserAllBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * 删除贴纸
     *
     * @param resultListener
     */
    public void stickerDel( String stickerId,  RequestResultListener<StickerCotBean> resultListener) {

        // Sends the stickerId to userService.stickerDel; the reply is a StickerCotBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<StickerCotBean> observable = retrofitManager.userService.stickerDel(stickerId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerCotBean -> {

                    try {

                        if (stickerCotBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,stickerCotBean);

                        }else {

                            if (stickerCotBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure gives code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,stickerCotBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * 置顶贴纸
     *
     * @param resultListener
     */
    public void stickerTop( String stickerId,  RequestResultListener<StickerCotBean> resultListener) {

        // Sends the stickerId to userService.stickerTop and returns a StickerCotBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<StickerCotBean> observable = retrofitManager.userService.stickerTop(stickerId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerTopBean -> {

                    try {

                        if (stickerTopBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,stickerTopBean);

                        }else {

                            if (stickerTopBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean and toasts.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,stickerTopBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * 贴纸搜索
     *
     * @param stickerSearchModel
     * @param resultListener
     */
    public void stickerSearch( StickerSearchModel stickerSearchModel,  RequestResultListener<StickerSearchBean> resultListener) {

        // Sends StickerSearchModel to userService.stickerSearch and returns a StickerSearchBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<StickerSearchBean> observable = retrofitManager.userService.stickerSearch(body(stickerSearchModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stickerSearchBean -> {

                    try {

                        if (stickerSearchBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,stickerSearchBean);

                        }else {

                            if (stickerSearchBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,stickerSearchBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 注册时操作日志记录
     *
     * @param resultListener
     */
    public void userActionRegisterStep(UserRegisterStepModel userRegisterStepModel, RequestResultListener<PrePayCDLetterBean> resultListener) {

        // Sends UserRegisterStepModel to userService.userActionRegisterStep; both success and
        // failure carry the PrePayCDLetterBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.userActionRegisterStep(body(userRegisterStepModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userRegisterStepBean -> {

                    try {

                        if (userRegisterStepBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userRegisterStepBean);

                        }else {

                            if (userRegisterStepBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            resultListener.onRequestResult(false,0,userRegisterStepBean);

                            KToast.showToast(0,userRegisterStepBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // anomaly is given true here, as in the registration calls.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }



    /**
     * AI聊天
     *
     * @param resultListener
     */
    public void userAiPic(int type, String chatId, RequestResultListener<UserAiPicBean> resultListener) {

        // Passes the int type and chatId to userService.userAiPic and returns a UserAiPicBean on
        // success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserAiPicBean> observable = retrofitManager.userService.userAiPic(type,chatId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAiPicBean -> {

                    try {

                        if (userAiPicBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userAiPicBean);

                        }else {

                            if (userAiPicBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,userAiPicBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 获取用户Geo数据
     *
     * @param resultListener
     */
    public void ip2geo(RequestResultListener<Ip2geoBean> resultListener) {

        // Calls userService.ip2geo with no arguments; the server decides the location from the
        // request itself.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<Ip2geoBean> observable = retrofitManager.userService.ip2geo();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ip2geoBean -> {

                    try {

                        if (ip2geoBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,ip2geoBean);

                        }else {

                            if (ip2geoBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the Ip2geoBean with code 0, then toasts.
                            resultListener.onRequestResult(false,0,ip2geoBean);

                            KToast.showToast(0,ip2geoBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 文本审核
     *
     * @param resultListener
     */
    public void auditText( String text, String scene,  RequestResultListener<AuditTextBean> resultListener) {

        // Sends the text and scene strings to userService.auditText and returns an AuditTextBean;
        // the video-ticket, passport and feed calls below reuse this reply type.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.auditText(text,scene);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auditTextBean -> {

                    try {

                        if (auditTextBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,auditTextBean);

                        }else {

                            if (auditTextBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure gives code 0 with a null bean, then toasts the server's
                            // message.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,auditTextBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        // The nested try only guards printing the stack trace; the listener is not
                        // called when reply handling throws.
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 检测视频聊天券
     *
     * @param resultListener
     */
    public void checkVideoGiftTicket( String orderNo, int clickUserType, String userId, RequestResultListener<AuditTextBean> resultListener) {

        // Sends orderNo, the int clickUserType and userId to userService.checkVideoGiftTicket in
        // that order.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.checkVideoGiftTicket(orderNo,clickUserType,userId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkVideoGiftBean -> {

                    try {

                        if (checkVideoGiftBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,checkVideoGiftBean);

                        }else {

                            if (checkVideoGiftBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,checkVideoGiftBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 赠送视频聊天券
     *
     * @param resultListener
     */
    public void giveVideoGiftTicket( String orderNo, String userId, RequestResultListener<AuditTextBean> resultListener) {

        // Sends orderNo and userId to userService.giveVideoGiftTicket; reGiveVideoGiftTicket takes
        // the same arguments for a different service method.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.giveVideoGiftTicket(orderNo,userId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giveVideoGiftBean -> {

                    try {

                        if (giveVideoGiftBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,giveVideoGiftBean);

                        }else {

                            if (giveVideoGiftBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure gives code 0 with a null bean.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,giveVideoGiftBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 重新赠送视频聊天券
     *
     * @param resultListener
     */
    public void reGiveVideoGiftTicket( String orderNo, String userId, RequestResultListener<AuditTextBean> resultListener) {

        // Sends orderNo and userId to userService.reGiveVideoGiftTicket.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.reGiveVideoGiftTicket(orderNo,userId);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reGiveVideoGiftBean -> {

                    try {

                        if (reGiveVideoGiftBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,reGiveVideoGiftBean);

                        }else {

                            if (reGiveVideoGiftBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Unlike giveVideoGiftTicket, a failure here passes the bean with code
                            // 0.
                            resultListener.onRequestResult(false,0,reGiveVideoGiftBean);

                            KToast.showToast(0,reGiveVideoGiftBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 退回视频聊天券
     *
     * @param resultListener
     */
    public void breakVideoRefundGiftTicket( String userId, String orderNo, RequestResultListener<AuditTextBean> resultListener) {
        // Takes userId first and orderNo second, the reverse of the other ticket methods, and
        // copies them into a new VideoRefundGiftModel as userId and ticketOrderNo.
        VideoRefundGiftModel videoRefundGiftModel = new VideoRefundGiftModel();
        videoRefundGiftModel.setUserId(userId);
        videoRefundGiftModel.setTicketOrderNo(orderNo);
        RetrofitManager retrofitManager = new RetrofitManager();

        // The model is sent as a body, whereas the other ticket calls pass plain arguments.
        Observable<AuditTextBean> observable = retrofitManager.userService.breakVideoRefundGiftTicket(body(videoRefundGiftModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoRefundGiftBean -> {

                    try {

                        if (videoRefundGiftBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,videoRefundGiftBean);

                        }else {

                            if (videoRefundGiftBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,videoRefundGiftBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 生成视频聊天券
     *
     * @param resultListener
     */
    public void initTicketOrderNo( RequestResultListener<AuditTextBean> resultListener) {

        // Calls userService.initTicketOrderNo with no arguments to obtain a new ticket order
        // number.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.initTicketOrderNo();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initTicketOrderBean -> {

                    try {

                        if (initTicketOrderBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,initTicketOrderBean);

                        }else {

                            if (initTicketOrderBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean and toasts.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,initTicketOrderBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 退回视频聊天的券
     *
     * @param resultListener
     */
    public void breakVideoGiftTicket( String orderNo, RequestResultListener<AuditTextBean> resultListener) {

        RetrofitManager retrofitManager = new RetrofitManager();

        // Sends orderNo together with the fixed string "2" to userService.breakVideoGiftTicket;
        // callers cannot change the second argument.
        Observable<AuditTextBean> observable = retrofitManager.userService.breakVideoGiftTicket(orderNo,"2");

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(breakVideoTicketBean -> {

                    try {

                        if (breakVideoTicketBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,breakVideoTicketBean);

                        }else {

                            if (breakVideoTicketBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean and shows no toast.
                            resultListener.onRequestResult(false,0,null);

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * Like userActionRegisterStep, but also passes a first argument built from timestamp and two
     * model fields to userService.userActionRegisterStep2.
     */
    public void userActionRegisterStep2( String timestamp, UserRegisterStepModel userRegisterStepModel, RequestResultListener<PrePayCDLetterBean> resultListener) {

        RetrofitManager retrofitManager = new RetrofitManager();

        // The first argument is string concatenation, not addition, because the left operand is a
        // String: timestamp "abc" with model timestamp 12 and action type 3 gives "abc123". A null
        // timestamp becomes the text "null".
        Observable<PrePayCDLetterBean> observable = retrofitManager.userService.userActionRegisterStep2(timestamp + userRegisterStepModel.getTimestamp() + userRegisterStepModel.getActionType(), body(userRegisterStepModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userRegisterStepBean -> {

                    try {

                        if (userRegisterStepBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,userRegisterStepBean);

                        }else {

                            if (userRegisterStepBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the bean with code 0, then toasts.
                            resultListener.onRequestResult(false,0,userRegisterStepBean);

                            KToast.showToast(0,userRegisterStepBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // anomaly is given true here, as in userActionRegisterStep.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 匹配女性用户
     *
     * @param resultListener
     */
    public void userAutoMatchOnlineFemaLeUser( RequestResultListener<OtherUserInfo> resultListener) {

        // Calls userService.userAutoMatchOnlineFemaLeUser with no arguments and returns an
        // OtherUserInfo on success.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<OtherUserInfo> observable = retrofitManager.userService.userAutoMatchOnlineFemaLeUser();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoMatchBean -> {

                    try {

                        if (autoMatchBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,autoMatchBean);

                        }else {

                            if (autoMatchBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure gives code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,autoMatchBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 匹配男性用户
     *
     * @param resultListener
     */
    public void userAutoMatchOnlineMaleUser( RequestResultListener<OtherUserInfo> resultListener) {

        // Calls userService.userAutoMatchOnlineMaleUser with no arguments and returns an
        // OtherUserInfo.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<OtherUserInfo> observable = retrofitManager.userService.userAutoMatchOnlineMaleUser();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matchMaleBean -> {

                    try {

                        if (matchMaleBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,matchMaleBean);

                        }else {

                            if (matchMaleBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean and toasts.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,matchMaleBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 获取授权码
     *
     * @param resultListener
     */
    public void passportClAuthToken( PassportClAuthTokenModel passportClAuthTokenModel, RequestResultListener<AuditTextBean> resultListener) {

        // Sends PassportClAuthTokenModel to userService.passportClAuthToken and returns an
        // AuditTextBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.passportClAuthToken(body(passportClAuthTokenModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authTokeBean -> {

                    try {

                        if (authTokeBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,authTokeBean);

                        }else {

                            if (authTokeBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure reports code 0 with a null bean before the toast.
                            resultListener.onRequestResult(false,0,null);

                            KToast.showToast(0,authTokeBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 获取授权匹配结果
     *
     * @param resultListener
     */
    public void passportClAuthMatch( PassPortClAuthMatchModel passPortMatchModel, RequestResultListener<AuditTextBean> resultListener) {

        // Sends PassPortClAuthMatchModel to userService.passportClAuthMatch; unlike
        // passportClAuthToken, it passes the bean on failure and gives anomaly true.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.passportClAuthMatch(body(passPortMatchModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passPortMatchBean -> {

                    try {

                        if (passPortMatchBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,passPortMatchBean);

                        }else {

                            if (passPortMatchBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // The AuditTextBean reaches the listener on failure with code 0.
                            resultListener.onRequestResult(false,0,passPortMatchBean);

                            KToast.showToast(0,passPortMatchBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 免费领取聊天券
     *
     * @param resultListener
     */
    public void userIncFemaleFreeGiftWindow( RequestResultListener<UserUpBean> resultListener) {

        // Reuses UserUpBean as the reply type but, unlike userUpRequest, does not touch Constants
        // or singletonModel.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserUpBean> observable = retrofitManager.userService.userIncFemaleFreeGiftWindow();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(freeGiftBean -> {

                    try {

                        if (freeGiftBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,freeGiftBean);

                        }else {

                            if (freeGiftBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the bean with code 0, then toasts.
                            resultListener.onRequestResult(false,0,freeGiftBean);

                            KToast.showToast(0,freeGiftBean.getReturnMessage());

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }


    /**
     * 发布动态
     *
     * @param feedPublishModel
     * @param resultListener
     */
    public void feedPublish( FeedPublishModel feedPublishModel, RequestResultListener<AuditTextBean> resultListener) {

        // Sends FeedPublishModel to userService.feedPublish; feedDel and feedMoment send the same
        // model type to other service methods.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.feedPublish(body(feedPublishModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedPublishBasketBean -> {

                    try {

                        if (feedPublishBasketBean.getReturnCode().equals("0000")){
                            resultListener.onRequestResult(true,0,feedPublishBasketBean);

                        }else {

                            if (feedPublishBasketBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the AuditTextBean with code 0 before the toast.
                            resultListener.onRequestResult(false,0,feedPublishBasketBean);

                            KToast.showToast(0,feedPublishBasketBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 删除动态
     *
     * @param feedPublishBasketModel
     * @param resultListener
     */
    public void feedDel( FeedPublishModel feedPublishBasketModel, RequestResultListener<AuditTextBean> resultListener) {

        // Sends FeedPublishModel to userService.feedDel; the same model type that publishes a post
        // also identifies the one to delete.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<AuditTextBean> observable = retrofitManager.userService.feedDel(body(feedPublishBasketModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedDelBasketBean -> {

                    try {

                        if (feedDelBasketBean.getReturnCode().equals("0000")){

                            resultListener.onRequestResult(true,0,feedDelBasketBean);
                        }else {

                            if (feedDelBasketBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure keeps the bean with code 0 and then toasts.
                            resultListener.onRequestResult(false,0,feedDelBasketBean);

                            KToast.showToast(0,feedDelBasketBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 分页查询动态
     *
     * @param feedPageModel
     * @param resultListener
     */
    public void feedPage( FeedPageModel feedPageModel, RequestResultListener<FeedPageListBean> resultListener) {

        // Sends FeedPageModel to userService.feedPage and returns a FeedPageListBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<FeedPageListBean> observable = retrofitManager.userService.feedPage(body(feedPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedPageListBasketBean -> {

                    try {

                        if (feedPageListBasketBean.getReturnCode().equals("0000")){
                            resultListener.onRequestResult(true,0,feedPageListBasketBean);

                        }else {

                            if (feedPageListBasketBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the list bean with code 0, then toasts.
                            resultListener.onRequestResult(false,0,feedPageListBasketBean);

                            KToast.showToast(0,feedPageListBasketBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 查询朋友圈
     *
     * @param feedPageModel
     * @param resultListener
     */
    public void feedMoment( FeedPublishModel feedPageModel, RequestResultListener<FeedMomentBean> resultListener) {

        // Sends a FeedPublishModel, not FeedPageModel, to userService.feedMoment and returns a
        // FeedMomentBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<FeedMomentBean> observable = retrofitManager.userService.feedMoment(body(feedPageModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(momentBasketBean -> {

                    try {

                        if (momentBasketBean.getReturnCode().equals("0000")){
                            resultListener.onRequestResult(true,0,momentBasketBean);

                        }else {

                            if (momentBasketBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure passes the bean with code 0 before the toast.
                            resultListener.onRequestResult(false,0,momentBasketBean);

                            KToast.showToast(0,momentBasketBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    anomaly(false, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }

                    });
                });
    }

    /**
     * 邀请码
     *
     * @param userInviteCodeModel
     * @param resultListener
     */
    public void userInviteCode( UserInviteCodeModel userInviteCodeModel, RequestResultListener<UserInviteUserListBean> resultListener) {

        // Sends UserInviteCodeModel to userService.userInviteCode and returns a
        // UserInviteUserListBean.
        RetrofitManager retrofitManager = new RetrofitManager();

        Observable<UserInviteUserListBean> observable = retrofitManager.userService.userInviteCode(body(userInviteCodeModel));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteUserListBean -> {

                    try {

                        if (inviteUserListBean.getReturnCode().equals("0000")){
                            resultListener.onRequestResult(true,0,inviteUserListBean);

                        }else {

                            if (inviteUserListBean.getReturnCode().equals("4004")){

                                if (!Constants.isExpire){
                                    Constants.isExpire = true;
//                                      清除本地账号信息
                                    HttpRouterSingleton.getInstance(1);

                                    HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                    BaseRouterSingleton.getInstance(1);

                                    BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                                }

                            }

                            // Failure keeps the bean with code 0, then toasts.
                            resultListener.onRequestResult(false,0,inviteUserListBean);

                            KToast.showToast(0,inviteUserListBean.getReturnMessage());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                },throwable -> {

                    // anomaly is given true here.
                    anomaly(true, code -> {

                        if (code == 0){

                            resultListener.onRequestResult(false,1,null);
                        }else{

                            resultListener.onRequestResult(false,2,null);

                        }
                    });
                });
    }

    /**
     * Feed上传图片
     *
     * @param feedUploadImgModel
     * @param resultListener
     */
    public void feedUploadImg( ChatUploadImgModel feedUploadImgModel, RequestResultListener<FeedUploadImgBean> resultListener) {

        // Offline callers get failure code 0 with a null bean synchronously and a fixed toast; no
        // upload thread starts.
        if (!NetworkUtils.isConnected()){

            resultListener.onRequestResult(false,0,null);

            KToast.showToast(0,"请连接网络");

            return ;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // This is the only upload that sets its own timeouts: 10 seconds to connect and 10
                // seconds between reads. A slower server makes execute() throw into the catch
                // below.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();

                // fileBodyFour builds the multipart body from a ChatUploadImgModel, sent to
                // RetrofitManager.baseUrl plus "apif/feed/uploadImg".
                Request request = fileRequest(fileBodyFour(feedUploadImgModel),RetrofitManager.baseUrl + "apif/feed/uploadImg");

                try {

                    Response response = okHttpClient.newCall(request).execute();

                    String result = response.body().string();

                    HbLogUtil hbLogUtil = new HbLogUtil();

                    hbLogUtil.json(result);

                    hbLogUtil.json(request.toString());

                    // The reply is parsed as FeedUploadImgBean; a null bean or a null returnCode
                    // throws and is reported through the catch.
                    FeedUploadImgBean bean = gson.fromJson(result,FeedUploadImgBean.class);

                    if (bean.getReturnCode().equals("0000")){
                        resultListener.onRequestResult(true,0,bean);

                    }else {

                        if (bean.getReturnCode().equals("4004")){

                            if (!Constants.isExpire){
                                Constants.isExpire = true;
//                                      清除本地账号信息
                                HttpRouterSingleton.getInstance(1);

                                HttpRouterSingleton.dbService.deleteUserWhole();
//                                      跳转登录页
                                BaseRouterSingleton.getInstance(1);

                                BaseRouterSingleton.startService.startLoginSmsActivity(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));

                            }

                        }

                        // Failure reports code 0 with a null bean, then toasts from the worker
                        // thread.
                        resultListener.onRequestResult(false,0,null);

                        KToast.showToast(0,bean.getReturnMessage());
                    }

                } catch (Exception e) {

                    // Timeouts and parse errors are logged and reported to the listener as failure
                    // code 0.
                    resultListener.onRequestResult(false,0,null);
                    e.printStackTrace();
                }

            }
        }).start();

    }

}
