package com.cylenex.norlaria.http.api.address;

import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.request.ApiFactory;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *
 * @explain 与用户授权体系相关的接口  登录 等
 */
public interface ApiPassportAddress extends ApiFactory {

    /**
     * 短信登录/注册
     *
     * @param args {@link com.cylenex.norlaria.http.api.vo.SignInOnSmsParam}
     * @return
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("passport/login/sms")
    Observable<ApiResponse<UserTokenBean>> signInOnSms(@Body RequestBody args);


    /**
     * 发送验证码
     *
     * @return
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("passport/sms/captcha")
    Observable<ApiResponse<Boolean>> sendCaptcha(@Query("phoneNumber") String phoneNumber);


    /**
     * 绑定手机号 验证码
     *
     * @return
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("passport/bind-phone/sms/captcha")
    Observable<ApiResponse<Boolean>> getBindPhoneSms(@Query("phoneNumber") String phoneNumber);
}
