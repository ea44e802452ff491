package com.cylenex.norlaria.ui.activity.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ThemeAppointmentThemeBean;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads a theme and its appointment list, and sends collect or uncollect requests.
 */
public class ThemeSquareDetailsModel extends BaseViewModel {
    public MutableLiveData<ThemeAppointmentThemeBean> liveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
    /**
     * This is a plain flag set through setCollect. Appointmentcollect does not change it.
     */
    public boolean isCollect;
    public MutableLiveData<DynamicListBean> listBeanMutableLiveData = new MutableLiveData<>();
    public Activity activity;

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void getCollectsContribution(String id) {
        HttpRequest.getInstance().getAppointmentThemt(id).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<ThemeAppointmentThemeBean>>() {
            @Override
            public void accept(BaseResponse<ThemeAppointmentThemeBean> response) throws Exception {
                // The theme for the given id is posted; it is null when the response has no data.
                liveData.postValue(response.getData());
            }
        }, throwable -> {
        });
    }

    public void getAppointmentList(int page, String origin, String topic) {
        // page, origin and topic are passed on as given. The response data reaches
        // listBeanMutableLiveData, and a failure posts null.
        HttpRequest.getInstance().getAppointmentList(page, origin, topic).compose(HttpFactory.schedulers()).subscribe(response -> {
            listBeanMutableLiveData.postValue(response.getData());
        }, throwable -> {
            listBeanMutableLiveData.postValue(null);
        });
    }

    public void Appointmentcollect(String id, boolean collect) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // collect is sent as a JSON boolean, for example {"id":"7","collect":true}.
        map.put("collect", collect);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().Appointmentcollect(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean response, String msg) {
                // The server's Boolean is posted as it is. On failure only a toast is shown and
                // the LiveData keeps its old value.
                booleanMutableLiveData.postValue(response);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }
}
