/*
 * Holds the state of a phone-binding and real-name verification screen as LiveData and sends the
 * matching network requests. The phone, captcha, realName and identityCard fields are read with
 * getValue when a request is built, so the screen must fill them first. Results come back through
 * the status LiveData fields or through toasts. A successful captcha send starts a 61-step
 * countdown that rewrites sendSmsCaptchaTips once a second, and getUserinfo caches the profile in
 * Hawk rather than in LiveData.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.http.api.APILogin;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealnameModel extends BaseViewModel {

    /**
     * Posted true only when the bind-phone captcha request returns code "0000"; nothing in this
     * class sets it back to false.
     */
    public MutableLiveData<Boolean> smsCaptchaSendStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isbindPhone = new MutableLiveData<>();

    public MutableLiveData<String> captcha = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> identityCard = new MutableLiveData<>();
    public MutableLiveData<String> certifyId = new MutableLiveData<>();

    public MutableLiveData<String> smsCaptchaSendInfo = new MutableLiveData<>();
    public MutableLiveData<String> sendSmsCaptchaTips = new MutableLiveData<>();
    public MutableLiveData<Boolean> certifyUserStatus = new MutableLiveData<>();

    /**
     * Handed to each RxCallback; it stays null until setActivity is called.
     */
    private Activity activity;
    public void setActivity(Activity activity){
        this.activity=activity;
    }
    /**
     * postValue delivers these starting texts asynchronously on the main thread, so a getValue
     * right after construction may still return null.
     */
    public RealnameModel(){
        smsCaptchaSendInfo.postValue("验证码已发送至 +86 手机号");
        sendSmsCaptchaTips.postValue("重新发送验证码");
    }

    /**
     * Zips the labels 60s down to 0s with a one-second interval, so one label is emitted per
     * second, the first after one second, and the stream ends after 61 labels when the list runs
     * out.
     */
    public void startResendSmsCaptchaTimer(){
        List<String> timeSet = new ArrayList<>();
        for (int i = 60; i >= 0; i--) {
            timeSet.add(i+"s");
        }
        Observable.zip(
                Observable.fromIterable(timeSet),
                Observable.interval(1, TimeUnit.SECONDS),
                (s, l) -> s
        ).subscribe(
                aLong -> {
                    // When the label equals the time_0 string resource, the tip shows the bare
                    // resend text; any other label is appended in parentheses, so the first tick
                    // shows the resend text followed by (60s).
                    if (getResources().getString(R.string.time_0).equals(aLong)) {
                        sendSmsCaptchaTips.postValue(getResources().getString(R.string.captcha_resend_tips));
                    } else {
                        sendSmsCaptchaTips.postValue(getResources().getString(R.string.captcha_resend_tips) + "(" + aLong + ")");
                    }

                }
        );

    }

    /**
     * Sends realName and idNum as a JSON body and posts the returned string to certifyId on
     * success; a failure leaves certifyId unchanged.
     */
    public void getCertifyId() {
        Log.i("identityCard", "getCertifyId");
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName.getValue());
        map.put("idNum", identityCard.getValue());
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);

        HttpRequest.getInstance().getCertifyId(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<String>(activity) {
            @Override
            public void onSuccess(String objResponse, String msg) {
                certifyId.postValue(objResponse);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    //发送绑定手机验证码
    public void getBindPhoneSms(){
        // Sends whatever number the phone field holds at the moment of the call.
        APILogin.instance().sendBindPhoneCaptcha(phone.getValue(),new HttpDisposable<ApiResponse<Boolean>>(){
            @Override
            public void success(ApiResponse<Boolean> response) {
                // Only return code "0000" counts as sent; any other code shows the server message
                // in a toast and starts no countdown.
                if ("0000".equals(response.getReturnCode())){
                    smsCaptchaSendStatus.postValue(true);
                    startResendSmsCaptchaTimer();
                }else {
                    ToastUtil.showMessage("获取验证码失败-"+response.getReturnMessage(), 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showMessage("获取验证码失败", 0);
            }
        });
    }

    //绑定电话号
    public void bindPhone(){
        Gson gson=new Gson();
        Map<String,Object> map=new HashMap<>();
        // The user id comes from the session, while phone and captcha are whatever the screen last
        // set.
        map.put("userId",SessionUtil.getUserId());
        map.put("phone",phone.getValue());
        map.put("captcha",captcha.getValue());
        String jsonstr=gson.toJson(map);
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonstr);
        HttpRequest.getInstance().bindPhone(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean objResponse, String msg) {
                ToastUtil.showMessage("绑定成功");
                // Observers receive the server's Boolean, posted after the success toast is shown.
                isbindPhone.postValue(objResponse);

            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showMessage(message);
            }
        });
    }

    public void getUserinfo() {

        HttpRequest.getInstance().getUerinfo(SessionUtil.getUserId()).compose(HttpFactory.schedulers()).subscribe(new Consumer<ApiResponse<UserInfoDetailsBean>>() {
            @Override
            public void accept(ApiResponse<UserInfoDetailsBean> userInfoDetailsBeanApiResponse) throws Exception {
                // Stores the data under the key user_info; a failed call is only logged and leaves
                // the stored value as it was.
                Hawk.put("user_info", userInfoDetailsBeanApiResponse.getData());
            }
        }, throwable -> Log.e("getUserinfo", "getUserinfo failed", throwable));

    }

    //提交实名认证
    public void certifyUser(){
        Log.i("realName", "certifyUser");
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName.getValue());
        map.put("idNum", identityCard.getValue());
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        HttpRequest.getInstance().certifyUser(body).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> baseResponse) throws Exception {
                // The response data is posted as it is, with no return-code check here; errors are
                // only logged and post nothing.
                certifyUserStatus.postValue(baseResponse.getData());



            }
        }, throwable -> Log.e("realName", "certifyUser failed", throwable));

    }
}
