package com.cylenex.norlaria.ui.activity.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareModel extends BaseViewModel {
    public Activity activity;
    /**
     * This field is never created in this class. It must be assigned and hold a value before
     * disgusetContribution is called, because getValue() is read from it.
     */
    MutableLiveData<String> contributionId;
    MutableLiveData<Boolean> disgust = new MutableLiveData<>();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void disgusetContribution() {
        Gson gson = new Gson();

        Map<String, Object> map = new HashMap<>();
        map.put("id", contributionId.getValue());
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().disgusetContribution(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean response, String msg) {
                // The server's Boolean is posted as it is. On failure, disgust is not updated and
                // nothing is shown.
                disgust.postValue(response);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
