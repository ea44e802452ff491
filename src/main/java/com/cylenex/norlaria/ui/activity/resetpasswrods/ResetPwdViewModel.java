/*
 * Holds the reset-password form state and the three server calls behind it: sending a verification
 * code, confirming that code, and setting the new password. Both fragments and ResetPwdActivity
 * share one instance scoped to the activity, so phoneNum and captcha entered on the first page are
 * reused by resetPwd() on the second. Results travel back through affirm and resetPwd, which the
 * activity observes. captchaBtn carries the button label, which doubles as the countdown state
 * that guards against repeat sends. Network failures are shown as toasts on the application
 * context.
 */
package com.cylenex.norlaria.ui.activity.resetpasswrods;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.BaseBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPwdViewModel extends BaseViewModel {
    /**
     * Receives the server reply to resetPwd(); the activity reads it through getResetPwd().
     */
    private MutableLiveData<BaseBean> resetPwd;                         //确认重置密码
    public MutableLiveData<String> captcha = new MutableLiveData<>();   //验证码
    /**
     * Its text is also state: only the initial label lets Captcha() send, and startTimer()
     * restores that label when the countdown ends.
     */
    public MutableLiveData<String> captchaBtn = new MutableLiveData<>();//获取验证码
    public MutableLiveData<String> phoneNum = new MutableLiveData<>();  //电话号码
    public MutableLiveData<String> newPwd = new MutableLiveData<>();    //新密码
    public MutableLiveData<String> againPwd = new MutableLiveData<>();  //再次输入新密码
    /**
     * Posted from affirmCaptcha(); the activity moves to the password page on return code 0000.
     */
    public MutableLiveData<BaseBean> affirm;      //确认验证码


    public ResetPwdViewModel() {
        resetPwd = new MutableLiveData<>();
        // postValue delivers the label to the main thread later rather than setting the value at
        // once.
        captchaBtn.postValue("获取验证码");
        affirm = new MutableLiveData<>();
    }

    public LiveData<BaseBean> getResetPwd() {
        return resetPwd;
    }

    /**
     * Returns the get-code button label LiveData.
     */
    public LiveData<String> getAuthCode(){
        return captchaBtn;
    }

    public LiveData<BaseBean> getAffirm() {
        return affirm;
    }

    /**
     * Requests a verification code for phoneNum and starts the countdown once the server accepts
     * the request.
     */
    public void Captcha(){

        if (CommonUtils.isStringEmpty(phoneNum.getValue())) {
            Toast.makeText(App.getContext(), "手机号码为空", Toast.LENGTH_LONG).show();
            return;
        }

        // 倒计时进行中时不重复发送
        if (!captchaBtn.getValue().equals("获取验证码")){
            return;
        }

        Gson gson = new Gson();
        HashMap<String,String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp",ParameterUtil.TIMES_TAMP);
        map.put("langID",ParameterUtil.LAND_ID);
        map.put("userName", phoneNum.getValue());
        map.put("smsType","2");
        map.put("type", "1");

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        // Only the phone number is passed to authCode(). The timer starts only on success, so a
        // failed request leaves the label unchanged and the user can try again.
        HttpRequest.getInstance().authCode(phoneNum.getValue())
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Object>() {
                    @Override
                    public void success(Object o) {
                        startTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(App.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks the server to confirm the typed code for phoneNum. When reached through gotoNext(), an
     * empty code has already been rejected.
     */
    public void affirmCaptcha(){
        Gson g = new Gson();
        HashMap<String,String> map = new HashMap<>();
        map.put("appID",ParameterUtil.APPID);
        map.put("timeStamp",ParameterUtil.TIMES_TAMP);
        map.put("langID",ParameterUtil.LAND_ID);
        map.put("userName",phoneNum.getValue());
        map.put("verifyCode",captcha.getValue());
        String j = g.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),j);

        HttpRequest.getInstance().confirmVerifyCode(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // Both success and failure return codes reach the activity's observer,
                        // which decides by return code. postValue keeps the update valid if this
                        // callback runs off the main thread.
                        affirm.postValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(App.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Validates locally before any request: both fields must be non-empty and equal. For example,
     * "abc1" and "abc2" stop here with a mismatch toast.
     */
    public void resetPwd(){
        if (CommonUtils.isStringEmpty(newPwd.getValue()) || CommonUtils.isStringEmpty(againPwd.getValue())){
            Toast.makeText(App.getContext(), "请按格式输入", Toast.LENGTH_LONG).show();
            return;
        }

        if (!newPwd.getValue().equals(againPwd.getValue())){
            Toast.makeText(App.getContext(), "两次输入密码不一致", Toast.LENGTH_LONG).show();
            return;
        }

        Gson gson = new Gson();
        HashMap<String,String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp",ParameterUtil.TIMES_TAMP);
        map.put("langID",ParameterUtil.LAND_ID);
        // The phone number and code come from the first page through the shared ViewModel
        // instance.
        map.put("phone",phoneNum.getValue());
        map.put("userPassword",newPwd.getValue());
        map.put("confirmPass",againPwd.getValue());
        map.put("verifycode",captcha.getValue());
        String json = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        HttpRequest.getInstance().resetPassword(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // Any reply, success or failure code, is handed to the activity's
                        // observer, which finishes the screen only on 0000.
                        resetPwd.postValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(App.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Drives the get-code button label through the countdown after a code has been sent.
     */
    public void startTimer(){
        // 60秒倒计时，每秒发出一个 "Ns"
        List<String> list = new ArrayList<>();
        // Builds 61 labels, from 60s down to 0s.
        for (int i = 60;i>=0;--i){
            list.add(i+"s");
        }

        Observable<String> stringObservable = Observable.fromIterable(list);
        // interval emits its first tick after one second, on RxJava's computation scheduler by
        // default.
        Observable<Long> longObservable = Observable.interval(1, TimeUnit.SECONDS);
        // zip pairs each label with one tick, so labels appear one per second. The stream
        // completes after the 61st label, when the list runs out, and the tick value itself is
        // discarded.
        Observable.zip(stringObservable, longObservable, new BiFunction<String, Long, String>() {
            @Override
            public String apply(String s, Long aLong) throws Exception {
                return s;
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // When the label matches the time_0 string resource, the initial text returns,
                // which lets Captcha() send again. Otherwise the button shows a label such as
                // 已发送(59s). postValue is needed because the ticks arrive off the main thread.
                if (getResources().getString(R.string.time_0).equals(s)){
                    captchaBtn.postValue("获取验证码");
                }else {
                    captchaBtn.postValue("已发送(" + s + ")");
                }
            }
        });
    }
}
