/*
 * Sends one SMS-code request and four login requests through the Retrofit login service, and
 * reports each outcome to a RequestResultListener on the Android main thread. Each method builds a
 * new RetrofitManager, runs the call on a new thread and treats return code "0000" as server
 * success. In the four login flows, that success leads on to ImLogin2 with the response's code and
 * im_token, and the caller hears only from ImLogin2's callback. Transport errors go to
 * BaseRequest.anomaly, whose callback value sets the listener's second argument.
 */
package com.norlaria.http_model.request.login;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.base.BaseRequest;
import com.norlaria.http_model.bean.login.LoginFlashMobileBean;
import com.norlaria.http_model.bean.login.LoginQQBean;
import com.norlaria.http_model.bean.login.LoginSmsBean;
import com.norlaria.http_model.bean.login.LoginWechatBean;
import com.norlaria.http_model.bean.login.SmsCaptchaBean;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.LoginFlashMobileModel;
import com.norlaria.http_model.model.login.LoginQQchatModel;
import com.norlaria.http_model.model.login.LoginSmsModel;
import com.norlaria.http_model.model.login.LoginWechatModel;
import com.norlaria.http_model.network.RetrofitManager;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listener results use a small code set: second argument 0 for a server reply or a local
 * exception, 1 when anomaly reports 0, and 2 for any other anomaly value. The bean is non-null on
 * success and when ImLogin2 fails; it is null for a non-"0000" code, an exception or a transport
 * error.
 */
public class LoginRequest extends BaseRequest {
    /**
     * 短信验证码
     */
    public void smsCodeRequest(String phone, RequestResultListener<SmsCaptchaBean> resultListener){
        // The phone string goes straight to loginSmsCode, while every other method wraps its model
        // with body(); subscribeOn and observeOn keep the network work off the main thread and the
        // listener calls on it.
        new RetrofitManager().loginService.loginSmsCode(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        // A null return code throws here. In this method the catch only prints the
                        // trace, so the listener is not called in that case.
                        if (bean.getReturnCode().equals("0000")){
                            resultListener.onRequestResult(true, 0,bean);
                        }else {
                            resultListener.onRequestResult(false, 0,null);
                            // The listener is told of the failure before the server's message is
                            // shown as a toast.
                            KToast.showToast(0,bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // Transport failures never reach the success lambda; anomaly decides the
                    // outcome and calls back with an int that is mapped below.
                    anomaly(true, new RequestExtremelyListener() {
                        @Override
                        public void onExtremely(int i) {
                            // Example: an anomaly value of 0 gives code 1; values such as 1 or 3
                            // give code 2.
                            if (i == 0){
                                resultListener.onRequestResult(false, 1,null);
                            }else {
                                resultListener.onRequestResult(false, 2,null);
                            }
                        }
                    });
                });
    }

    /**
     * 登录(短信验证码登录)
     */
    public void loginSmsRequest(LoginSmsModel subModel, RequestResultListener<LoginSmsBean> resultListener){
        // Follows the same pattern as the SMS-code request, but on success it chains into the IM
        // login before reporting.
        new RetrofitManager().loginService.loginSms(body(subModel)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")){
                            // getInstance(0) is called first and its return value is discarded;
                            // the static singletonService is read only after this call.
                            HttpRouterSingleton.getInstance(0);
                            // Server success alone does not finish the login. The listener only
                            // learns the outcome after ImLogin2 reports back, using the code and
                            // im_token from the response data. A null getData() throws, and the
                            // catch reports it to the listener as a failure.
                            HttpRouterSingleton.singletonService.ImLogin2(bean.getData().getCode(),bean.getData().getIm_token(), new ResultListener() {
                                @Override
                                public void Result(boolean isOk, Object success) {
                                    // The ImLogin2 result alone sets the success flag. The server
                                    // bean is passed both times, so a caller can tell an IM login
                                    // failure (code 0, bean present) from a server rejection (code
                                    // 0, bean null).
                                    if (isOk){
                                        resultListener.onRequestResult(true, 0,bean);
                                    }else {
                                        resultListener.onRequestResult(false, 0,bean);
                                    }
                                }
                            });
                        }else {
                            // A non-"0000" code stops the flow before ImLogin2, so no IM login is
                            // attempted.
                            resultListener.onRequestResult(false, 0,null);
                            KToast.showToast(0,bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        // As in the WeChat and one-key paths, an exception still ends in a failed
                        // result so the caller is not left waiting.
                        resultListener.onRequestResult(false, 0,null);
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // This is the only method in the class that passes false to anomaly; the other
                    // four pass true.
                    anomaly(false, new RequestExtremelyListener() {
                        @Override
                        public void onExtremely(int i) {
                            if (i == 0){
                                resultListener.onRequestResult(false, 1,null);
                            }else {
                                resultListener.onRequestResult(false, 2,null);
                            }
                        }
                    });

                });
    }

    /**
     * 微信登录
     */
    public void loginWechatRequest(LoginWechatModel subModel, RequestResultListener<LoginWechatBean> resultListener){
        // The WeChat flow matches SMS login step for step: server call, "0000" check, then
        // ImLogin2 with the code and im_token from getData().
        new RetrofitManager().loginService.loginWechat(body(subModel)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")){
                            // As in the SMS flow, getInstance(0) runs before singletonService is
                            // read.
                            HttpRouterSingleton.getInstance(0);
                            // The listener is called from inside this callback, so the result
                            // arrives only after ImLogin2 finishes, not when the server replies.
                            HttpRouterSingleton.singletonService.ImLogin2(bean.getData().getCode(),bean.getData().getIm_token(), new ResultListener() {
                                @Override
                                public void Result(boolean isOk, Object success) {
                                    if (isOk){
                                        resultListener.onRequestResult(true, 0,bean);
                                    }else {
                                        resultListener.onRequestResult(false, 0,bean);
                                    }
                                }
                            });
                        }else {
                            // A server rejection reports null and shows getReturnMessage() as a
                            // toast, in that order.
                            resultListener.onRequestResult(false, 0,null);
                            KToast.showToast(0,bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        // Any exception in the success path, including a null getData(), is
                        // reported as a failure with code 0 and a null bean.
                        resultListener.onRequestResult(false, 0,null);
                        e.printStackTrace();
                    }



                }, throwable -> {
                    // Transport errors use the shared mapping: anomaly value 0 gives code 1, any
                    // other value gives code 2.
                    anomaly(true, new RequestExtremelyListener() {
                        @Override
                        public void onExtremely(int i) {
                            if (i == 0){
                                resultListener.onRequestResult(false, 1,null);
                            }else {
                                resultListener.onRequestResult(false, 2,null);
                            }
                        }
                    });
                });
    }

    /**
     * Q Q 登录
     */
    public void loginQQRequest(LoginQQchatModel subModel, RequestResultListener<LoginQQBean> resultListener){
        // The QQ flow repeats the WeChat sequence with LoginQQchatModel and LoginQQBean; only the
        // service endpoint and the types differ.
        new RetrofitManager().loginService.loginQQ(body(subModel)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")){
                            HttpRouterSingleton.getInstance(0);
                            // The code and im_token come from the QQ response data; a null data
                            // object throws and is handled by the catch below.
                            HttpRouterSingleton.singletonService.ImLogin2(bean.getData().getCode(),bean.getData().getIm_token(), new ResultListener() {
                                @Override
                                public void Result(boolean isOk, Object success) {
                                    if (isOk){
                                        // Success needs both the server's "0000" and a positive
                                        // ImLogin2 result.
                                        resultListener.onRequestResult(true, 0,bean);
                                    }else {
                                        resultListener.onRequestResult(false, 0,bean);
                                    }
                                }
                            });
                        }else {
                            resultListener.onRequestResult(false, 0,null);
                            KToast.showToast(0,bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        // An exception in the handler still ends in a failed result so the caller
                        // is not left waiting.
                        resultListener.onRequestResult(false, 0,null);
                        e.printStackTrace();
                    }


                }, throwable -> {
                    // anomaly gets true here, as in the WeChat and one-key flows.
                    anomaly(true, new RequestExtremelyListener() {
                        @Override
                        public void onExtremely(int i) {
                            if (i == 0){
                                resultListener.onRequestResult(false, 1,null);
                            }else {
                                resultListener.onRequestResult(false, 2,null);
                            }
                        }
                    });
                });
    }

    /**
     * 一键登录
     */
    public void LoginFlashMobileRequest(LoginFlashMobileModel subModel, RequestResultListener<LoginFlashMobileBean> resultListener){
        // The one-key login calls passportLoginFlashMobile. The method name starts with a capital
        // letter, unlike the other four, so callers must use it exactly as written.
        new RetrofitManager().loginService.passportLoginFlashMobile(body(subModel)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        if (bean.getReturnCode().equals("0000")){
                            // Same order as the other login flows: getInstance(0), then
                            // singletonService.ImLogin2.
                            HttpRouterSingleton.getInstance(0);
                            HttpRouterSingleton.singletonService.ImLogin2(bean.getData().getCode(),bean.getData().getIm_token(), new ResultListener() {
                                @Override
                                public void Result(boolean isOk, Object success) {
                                    if (isOk){
                                        resultListener.onRequestResult(true, 0,bean);
                                    }else {
                                        // An IM login failure still hands back the server bean,
                                        // with the flag false and code 0.
                                        resultListener.onRequestResult(false, 0,bean);
                                    }
                                }
                            });
                        }else {
                            // A server rejection here reports null and shows the return message as
                            // a toast, so ImLogin2 is never reached.
                            resultListener.onRequestResult(false, 0,null);
                            KToast.showToast(0,bean.getReturnMessage());
                        }
                    } catch (Exception e) {
                        // Exceptions end in a failed result with a null bean, as in the other
                        // login flows.
                        resultListener.onRequestResult(false, 0,null);
                        e.printStackTrace();
                    }


                }, throwable -> {
                    anomaly(true, new RequestExtremelyListener() {
                        @Override
                        public void onExtremely(int i) {
                            // Anomaly value 0 gives code 1 and any other value gives code 2, the
                            // same mapping as every other method.
                            if (i == 0){
                                resultListener.onRequestResult(false, 1,null);
                            }else {
                                resultListener.onRequestResult(false, 2,null);
                            }
                        }
                    });
                });
    }
}
