/*
 * Sends the app's chat and couple-activity requests through the imService of a new RetrofitManager
 * and turns each reply into one call on the caller's RequestResultListener. Every method starts
 * the call on a new thread and handles the reply on the Android main thread. There, return code
 * "0000" is passed on as success with its bean, and any other code becomes a failure with a null
 * bean plus a toast of the server's message. A "4004" reply while the shared static
 * Constants.isExpire is false sets that flag, calls dbService.deleteUserWhole() and opens the SMS
 * login screen. Transport errors go to the inherited anomaly helper, whose result becomes listener
 * code 1 or 2.
 */
package com.norlaria.http_model.request.im;

import com.hyphenate.easeui.bean.PrologBean;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.http_model.bean.im.CoupleActivityAgreeBean;
import com.norlaria.http_model.bean.im.DecreaseBean;
import com.norlaria.http_model.bean.im.coupleActivityReConfirmBean;
import com.norlaria.http_model.bean.user.ActivityCanIMToUserBean;
import com.norlaria.http_model.bean.user.ActivityCanImToUserAndMatch;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.CoupleActivitySaveMsgModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each public method takes its request arguments plus a RequestResultListener and returns nothing;
 * the outcome arrives later through onRequestResult(success, code, bean). The listener can see
 * code 0 with true and the bean on "0000", code 0 with false and null on any other return code,
 * and code 1 or 2 with false and null on a transport error. The methods differ in the service
 * call, the bean type and the boolean handed to anomaly. That boolean is false for the login SMS
 * request, both can-IM checks and the prolog request, and true for the rest.
 */
public class ImRequest extends BaseRequest {

    /**
     * 环信id登录获取短信验证码请求
     *
     * @param hxId
     * @param request
     */
    public void loginSmsCodeRequest(String hxId, final RequestResultListener<ActivityGetIMCoupleActivityListBean> request) {
        // A new RetrofitManager is built for this call and its imService is used; hxId is passed
        // as is, with no check for null or empty. subscribeOn(Schedulers.newThread()) runs the
        // request on a new thread per call, and observeOn(AndroidSchedulers.mainThread()) moves
        // the reply to the main thread. The listener, the toast and the activity start below
        // therefore run on the main thread, as Android requires for UI work, and replies from
        // concurrent requests are handled one after another.
        new RetrofitManager().imService
                .loginSmsCode(hxId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The try covers the whole reply handler. A null getReturnCode() (a
                    // NullPointerException on equals), an exception thrown by the listener, or a
                    // failing logout step is printed and dropped here instead of leaving onNext.
                    // In those cases the listener may get no call for this reply.
                    try {
                        // Only the exact string "0000" counts as success, and the bean is then
                        // handed over with code 0. String.equals is case- and
                        // whitespace-sensitive, so a code of "0000 " would take the failure
                        // branch.
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // The logout path runs for return code "4004" only while
                            // Constants.isExpire is false. The flag is static and shared by every
                            // method here, so the first 4004 reply from any of them performs the
                            // logout. Later 4004 replies skip it and only report failure and show
                            // the toast; nothing in this class sets the flag back to false.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                // The flag is set before the deletion and the activity start, so
                                // if one of those steps throws, later 4004 replies still do not
                                // attempt the logout again.
                                Constants.isExpire = true;
                                // getInstance(1) is called before the static dbService field is
                                // read; keep these two calls together and in this order.
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                // Same pairing as above: getInstance(1) first, then the static
                                // startService field.
                                BaseRouterSingleton.getInstance(1);
                                // The login screen is started from the last entry of
                                // ActivityCollector.activities. With an empty list, get(size() -
                                // 1) asks for index -1 and throws. The catch below then prints it,
                                // and the listener gets no call for this reply.
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // Failure is reported with code 0 and a null bean, so callers cannot
                            // read fields of a rejected reply; the server's text reaches the user
                            // only through the toast. This call also runs on the 4004 path, after
                            // the login screen has been started.
                            request.onRequestResult(false, 0, null);
                            // The toast comes after the listener call, so a listener that throws
                            // also stops the message from being shown. The first argument, 0, is
                            // passed to KToast unchanged.
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        // The exception is only printed; it is not rethrown and the request is not
                        // retried.
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        // anomaly's value 0 becomes listener code 1, and any other value, negative
                        // ones included, becomes code 2. For example, exc 0 gives
                        // onRequestResult(false, 1, null) and exc 3 gives onRequestResult(false,
                        // 2, null).
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 情侣活动同意/继续约会请求
     *
     * @param activityId 情侣活动的ID
     * @param request
     */
    public void coupleActivityAgreeRequest(String activityId, String soulIdToDeleted,final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends activityId and soulIdToDeleted, in that order, to coupleActivityAgree and yields a
        // CoupleActivityAgreeBean. Reply handling matches loginSmsCodeRequest, except that anomaly
        // receives true as its first argument.
        new RetrofitManager().imService
                .coupleActivityAgree(activityId,soulIdToDeleted)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        // On "0000" the listener receives the bean as parsed; none of its fields
                        // are checked here.
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // A 4004 reply here uses the same shared flag as every other method.
                            // Once any request has triggered the logout, this one only reports
                            // failure.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        // exc 0 maps to code 1 and every other value to code 2, as in the login
                        // SMS request.
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 情侣活动同意/继续约会请求
     *
     * @param activityId 情侣活动的ID
     * @param request
     */
    public void coupleActivityAgreeChatRequest(String activityId, String soulIdToDeleted, String dateLetterId, String isToWillGoOn, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Calls coupleActivityAgreeChat with activityId and soulIdToDeleted, in that order. The
        // bean is again a CoupleActivityAgreeBean, and anomaly gets true.
        new RetrofitManager().imService
                .coupleActivityAgreeChat(activityId,soulIdToDeleted)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // When isExpire is already true, a 4004 reply skips this block and
                            // goes straight to the failure report and toast below.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 情侣活动拒绝同意请求
     *
     * @param activityId 情侣活动的ID
     * @param request
     */
    public void coupleActivityRejectionRequest(String activityId, String dateLetterId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends activityId and dateLetterId, in that order, to coupleActivityRejection. A
        // successful reply comes back as a CoupleActivityAgreeBean, the same type the agree calls
        // report, and anomaly gets true.
        new RetrofitManager().imService
                .coupleActivityRejection(activityId,dateLetterId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // The logout check is the same as in the methods above, and the flag
                            // is shared with them.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 用户退出情侣活动
     *
     * @param request
     */
    public void userDirectoryDecrease(String activityId,final RequestResultListener<DecreaseBean> request) {
        // Sends activityId to userDirectoryDecrease; this is the one method here whose listener is
        // typed for DecreaseBean. Success, failure, logout and transport-error handling match the
        // other methods, with anomaly given true.
        new RetrofitManager().imService
                .userDirectoryDecrease(activityId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // A 4004 reply to this call can log the user out, which also changes
                            // how later 4004 replies to any method in this class are handled.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // Any return code other than "0000", 4004 included, ends here with
                            // code 0 and a null bean.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 继续约会申请续聊
     *
     * @param request
     */
    public void coupleDateLetterApplyContinueChat(String dateLetterId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends only dateLetterId to coupleDateLetterApplyContinueChat. The method after this one
        // takes the same kind of argument, but this class keeps no state linking the two calls, so
        // it does not enforce any order between them.
        new RetrofitManager().imService
                .coupleDateLetterApplyContinueChat(dateLetterId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // Logout runs only for the first 4004 seen while isExpire is false.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 同意一方的继续聊天
     *
     * @param request
     */
    public void coupleDateLetterAgreeContinueChat(String dateLetterId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends dateLetterId to coupleDateLetterAgreeContinueChat and reports a
        // CoupleActivityAgreeBean on "0000"; anomaly gets true.
        new RetrofitManager().imService
                .coupleDateLetterAgreeContinueChat(dateLetterId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // The listener is called on the main thread before the toast, as in
                            // every method here.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 在活动中判断对方是否可聊天
     *
     * @param request
     */
    public void activityCanIMToUserRequest(String chatId, final RequestResultListener<ActivityCanIMToUserBean> request) {
        // Sends chatId to coupleActivityCanIMToUser and reports an ActivityCanIMToUserBean; like
        // the login SMS request, it passes false to anomaly. Success is decided only from the
        // return code. A "0000" reply is passed on whatever the bean's other fields contain, and
        // the caller reads the chat permission from the bean.
        new RetrofitManager().imService
                .coupleActivityCanIMToUser(chatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        // The bean is handed over unchanged, with code 0.
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 在活动中判断对方是否可聊天
     * @param request
     */
    public void activityCanIMToUserAndNotice(String orderChatId,
                                             final RequestResultListener<ActivityCanImToUserAndMatch> request) {
        // Sends orderChatId to coupleActivityCanIMToUserAndMatch and reports an
        // ActivityCanImToUserAndMatch bean; anomaly gets false here as well. Apart from the deeper
        // indentation, the handler is the same as in activityCanIMToUserRequest.
        new RetrofitManager().imService
                .coupleActivityCanIMToUserAndMatch(orderChatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            try {
                                if (bean.getReturnCode().equals("0000")) {
                                    request.onRequestResult(true, 0, bean);
                                } else {
                                    // Same 4004 handling, driven by the shared Constants.isExpire
                                    // flag.
                                    if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                        Constants.isExpire = true;
                                        HttpRouterSingleton.getInstance(1);
                                        HttpRouterSingleton.dbService.deleteUserWhole();
                                        BaseRouterSingleton.getInstance(1);
                                        BaseRouterSingleton.startService.startLoginSmsActivity(
                                                ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                    }
                                    request.onRequestResult(false, 0, null);
                                    KToast.showToast(0, bean.getReturnMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, throwable -> anomaly(false,
                        new RequestExtremelyListener() {
                            @Override
                            public void onExtremely(int exc) {
                                // exc 0 gives code 1 and any other value gives code 2; each call
                                // is split over two lines here.
                                if (exc == 0) {
                                    request.onRequestResult(false,
                                            1, null);
                                } else {
                                    request.onRequestResult(false,
                                            2, null);
                                }
                            }
                        }));
    }
    /**
     * 情侣活动再次确认
     *
     * @param request
     */
    public void activityReConfirmRequest(String orderChatId, final RequestResultListener<coupleActivityReConfirmBean> request) {
        // Sends orderChatId to coupleActivityReConfirm and reports a coupleActivityReConfirmBean,
        // whose lower-case type name is used as it stands. anomaly gets true.
        new RetrofitManager().imService
                .coupleActivityReConfirm(orderChatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // Failure still yields a null bean, so nothing from a rejected
                            // re-confirmation reaches the caller except through the toast text.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 开场白
     *
     * @param request
     */
    public void prologRequest(String userId, final RequestResultListener<PrologBean> request) {
        // Sends userId to prolog and reports a PrologBean from the com.hyphenate.easeui.bean
        // package, while anomaly gets false. The emitted bean must offer getReturnCode() and
        // getReturnMessage() and be passable as a PrologBean, the same shape the app's own beans
        // have.
        new RetrofitManager().imService
                .prolog(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // Logout on 4004 follows the same rules as the other methods.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(false, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 撤销消息内容
     *
     * @param msgId
     * @param request
     */
    public void coupleChatRecordUndoMsg(String msgId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends msgId to coupleChatRecordUndoMsg; success reports a CoupleActivityAgreeBean, and
        // anomaly gets true.
        new RetrofitManager().imService
                .coupleChatRecordUndoMsg(msgId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // A non-success reply reaches the caller as false with code 0,
                            // whatever the server's code was.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /****
     * 撤销礼物赠送
     * @param userId
     */

    public void accountInfoGiftUngive2(String userId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends userId to accountInfoGiftUngive2; the trailing 2 is part of both this method's
        // name and the service method's name. A CoupleActivityAgreeBean is reported on success,
        // and anomaly gets true.
        new RetrofitManager().imService
                .accountInfoGiftUngive2(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // The server's returnMessage is toasted right after this, so the
                            // caller does not need to show it.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 保存聊天消息内容
     *
     * @param coupleActivitySaveMsgModel
     * @param request
     */
    public void coupleChatRecordSaveMsg(CoupleActivitySaveMsgModel
                coupleActivitySaveMsgModel, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Unlike the other methods, this one does not pass plain strings. The
        // CoupleActivitySaveMsgModel goes through the inherited body(...) helper, and its result
        // is what coupleChatRecordSaveMsg receives. body(...) runs on the calling thread while the
        // Observable is built, before the request moves to the new thread.
        new RetrofitManager().imService
                .coupleChatRecordSaveMsg(body(coupleActivitySaveMsgModel))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // A failed save reports code 0 and a null bean, like every other
                            // server-side rejection here.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 用户同意参加聊天
     */
    public void userAgreeAttendChatting(String userId, String coupleChatRecordId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends userId and coupleChatRecordId, in that order, to userAgreeAttendChatting; success
        // reports a CoupleActivityAgreeBean and anomaly gets true.
        new RetrofitManager().imService
                .userAgreeAttendChatting(userId,coupleChatRecordId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // Code 0 with false means the server answered with something other
                            // than "0000".
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 发起情侣活动视频通话
     *
     * @param request
     */
    public void coupleActivityAttendVideo(String pairedId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends pairedId to coupleActivityAttendVideo. This method and the two after it take the
        // same pairedId argument and report the same bean type, and differ only in the service
        // call.
        new RetrofitManager().imService
                .coupleActivityAttendVideo(pairedId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            // The same shared-flag logout applies to the video calls.
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 同意情侣活动视频通话
     *
     * @param request
     */
    public void coupleActivityAttendVideoAgree(String pairedId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends pairedId to coupleActivityAttendVideoAgree; a "0000" reply is reported as success
        // with code 0 and the bean.
        new RetrofitManager().imService
                .coupleActivityAttendVideoAgree(pairedId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // On failure the bean passed on is null, even though the server sent
                            // one.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }

    /**
     * 拒绝情侣活动视频通话
     *
     * @param request
     */
    public void coupleActivityAttendVideoReject(String pairedId, final RequestResultListener<CoupleActivityAgreeBean> request) {
        // Sends pairedId to coupleActivityAttendVideoReject; like the other two pairedId calls, it
        // passes true to anomaly.
        new RetrofitManager().imService
                .coupleActivityAttendVideoReject(pairedId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")) {
                            request.onRequestResult(true, 0, bean);
                        } else {
                            if (bean.getReturnCode().equals("4004") && !Constants.isExpire) {
                                Constants.isExpire = true;
                                HttpRouterSingleton.getInstance(1);
                                HttpRouterSingleton.dbService.deleteUserWhole();
                                BaseRouterSingleton.getInstance(1);
                                BaseRouterSingleton.startService.startLoginSmsActivity(
                                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                            }
                            // Failure is reported before the toast, so the caller's state is
                            // updated first.
                            request.onRequestResult(false, 0, null);
                            KToast.showToast(0, bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> anomaly(true, new RequestExtremelyListener() {
                    @Override
                    public void onExtremely(int exc) {
                        if (exc == 0) {
                            // exc 0 becomes listener code 1; any other value falls through to code
                            // 2 below.
                            request.onRequestResult(false, 1, null);
                        } else {
                            request.onRequestResult(false, 2, null);
                        }
                    }
                }));
    }
}
