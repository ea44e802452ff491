/*
 * Backs a paged content list: getjie loads one page into mutableLiveData, and disgust reports a
 * piece of content and posts the server's reply to disgustLiveData. The activity stored through
 * setActivity is handed to the RxCallback that disgust uses, so it is null there unless
 * setActivity ran first.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReceivingModel extends BaseViewModel {
    public MutableLiveData<List<ContentBean>> mutableLiveData =new MutableLiveData<>();
    public Activity activity;
    public void setActivity(Activity activity){
        this.activity=activity;
    }
    /**
     * Receives the raw success payload of disgust; on failure a toast shows the message and
     * nothing is posted.
     */
    public MutableLiveData<Object> disgustLiveData=new MutableLiveData<>();
    /**
     * Each call posts the whole page as a replacement, so appending pages is up to the observer.
     * A failed request posts null, as a response without data does.
     */
    public void getjie(int pageNoint, int pageSize) {
        HttpRequest.getInstance().getjie(pageNoint, pageSize).compose(HttpFactory.schedulers()).subscribe(new Consumer<ApiDataListResponse<ContentBean>>() {
            @Override
            public void accept(ApiDataListResponse<ContentBean> contentBeanApiDataListResponse) throws Exception {
                mutableLiveData.postValue(contentBeanApiDataListResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mutableLiveData.postValue(null);
            }
        });
    }

    public void disgust(String id) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The content id is sent under contentId, and disgustType is fixed to USER on every call.
        map.put("contentId", id);
        map.put("disgustType", "USER");
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        HttpRequest.getInstance().disgust(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Object>(activity) {
            @Override
            public void onSuccess(Object objResponse, String msg) {

                disgustLiveData.postValue(objResponse);
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showMessage(message);
            }
        });
    }

}
