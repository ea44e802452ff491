/*
 * Fetches the signed-in user's profile summary from the server and publishes it as LiveData for
 * observers.
 */
package com.cylenex.norlaria.ui.nav.myhome;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.UserInfoBean;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyHomeViewHodel extends BaseViewModel {

    /**
     * Written only by getUserInfo on success and exposed read-only through getUserInfoBean.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public LiveData<UserInfoBean> getUserInfoBean(){
        return userInfo;
    }

    public void getUserInfo(){
        // Requires a LoginBean stored by Hawk under login_data; its user id is the only
        // user-specific field in the JSON request.
        LoginBean loginBean = Hawk.get("login_data");
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", "" + loginBean.getUserId());

        final String gsonStrings = gson.toJson(map);
        // create RequestBody instance from json
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonStrings);
        // The result is delivered with postValue, which may be called from any thread.
        HttpRequest.getInstance().getTopInfo(requestFile)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A null response leaves the previous value in place, and errors are only
                        // logged, so observers see no change when the request fails.
                        if(userInfoBean != null) {
                            userInfo.postValue(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("TAG", "e:" + throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
