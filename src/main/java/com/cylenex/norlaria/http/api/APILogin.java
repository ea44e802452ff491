/*
 * Issues the SMS captcha and SMS sign-in requests through the ApiPassportAddress service from
 * HttpRequest. Each call composes HttpFactory.schedulers() and subscribes the caller's observer,
 * and returns nothing. The two captcha senders skip subscription entirely when the observer is
 * null, whereas signInOnSms still subscribes without one. The single instance is created lazily on
 * first use.
 */
package com.cylenex.norlaria.http.api;

import androidx.annotation.NonNull;

import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.MimeType;
import com.cylenex.norlaria.http.api.address.ApiPassportAddress;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class APILogin extends BaseApi {

    private static APILogin api;

    public static APILogin instance() {
        if (api == null) {
            api = new APILogin();
        }
        return api;
    }

    /**
     * 发送手机验证码
     *
     * @param telephone
     * @param httpRequest
     */
    public void sendCaptcha(@NonNull String telephone, HttpDisposable<ApiResponse<Boolean>> httpRequest) {
        // telephone goes to the endpoint as a plain argument; no JSON body is built for captcha
        // requests.
        Observable<ApiResponse<Boolean>> observable = HttpRequest
                .getInstance(ApiPassportAddress.class)
                .sendCaptcha(telephone)
                .compose(HttpFactory.schedulers());
        if (httpRequest != null) {
            observable.subscribe(httpRequest);
        }
    }
    /**
     * 发送绑定手机验证码
     *
     * @param telephone
     * @param httpRequest
     */
    public void sendBindPhoneCaptcha(@NonNull String telephone, HttpDisposable<ApiResponse<Boolean>> httpRequest) {
        // Same flow as sendCaptcha, but calls the bind-phone SMS endpoint.
        Observable<ApiResponse<Boolean>> observable = HttpRequest
                .getInstance(ApiPassportAddress.class)
                .getBindPhoneSms(telephone)
                .compose(HttpFactory.schedulers());
        if (httpRequest != null) {
            observable.subscribe(httpRequest);
        }
    }


    /**
     * 使用手机验证码登陆
     *
     * @param telephone
     * @param captcha
     * @param httpRequest
     */
    public void signInOnSms(@NonNull String telephone, String captcha, HttpDisposable<ApiResponse<UserTokenBean>> httpRequest) {
        // The body is JSON built by ParameterUtil with phone, captcha and a fixed channel of
        // "APP", and it is sent with the UTF-8 JSON media type.
        Observable<ApiResponse<UserTokenBean>> observable = HttpRequest
                .getInstance(ApiPassportAddress.class)
                .signInOnSms(RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), ParameterUtil.initialize()
                        .add("phone", telephone)
                        .add("captcha", captcha)
                        .add("channel", "APP")
                        .buildJsonBody()))
                .compose(HttpFactory.schedulers());
        if (httpRequest == null){
            // With no observer, the request is still subscribed to and its token response is
            // ignored.
            observable.subscribe();
        } else {
            observable.subscribe(httpRequest);
        }
    }

}
