package com.norlaria.http_model.kservice;

import com.norlaria.http_model.bean.login.LoginFlashMobileBean;
import com.norlaria.http_model.bean.login.LoginQQBean;
import com.norlaria.http_model.bean.login.LoginSmsBean;
import com.norlaria.http_model.bean.login.LoginWechatBean;
import com.norlaria.http_model.bean.login.SmsCaptchaBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户相关的网络服务Retrofit的接口
 */

public interface LoginService {


    /**
     * 发送验证码
     * @param phoneNumber
     * @return
     */
    @GET("api/passport/sms/captcha")
    Observable<SmsCaptchaBean> loginSmsCode(@Query("phoneNumber") String phoneNumber);

    /**
     * 验证码登录
     * @param body
     * @return
     */
    @POST("api/passport/login/sms")
    Observable<LoginSmsBean> loginSms(@Body RequestBody body);

    /**
     * QQ一键登录
     * @param body
     * @return
     */
    @POST("api/passport/login/qq")
    Observable<LoginQQBean> loginQQ(@Body RequestBody body);

    /**
     * 微信一键登录
     * @param body
     * @return
     */
    @POST("api/passport/login/wechat")
    Observable<LoginWechatBean> loginWechat(@Body RequestBody body);

    /**
     * 闪验登录
     * @param body
     * @return
     */
    @POST("api/passport/login/flashMobile")
    Observable<LoginFlashMobileBean> passportLoginFlashMobile(@Body RequestBody body);


}
