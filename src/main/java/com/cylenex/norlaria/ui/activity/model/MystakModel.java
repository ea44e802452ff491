package com.cylenex.norlaria.ui.activity.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.MyStakTobeAcceptedBean;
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
 * ViewModel for the user's appointment list and its finish, accept and refuse actions.
 */
public class MystakModel extends BaseViewModel {
   public MutableLiveData<MyStakTobeAcceptedBean> appointMent = new MutableLiveData<>();
   public MutableLiveData<String> booleanMutableLiveData = new MutableLiveData<>();
    /**
     * Must be set through setActivity before any action is called, because every RxCallback is
     * built with it.
     */
    Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void getAppointMent(int page, int pageSize) {
        HttpRequest.getInstance().getAppointment(page, pageSize).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<MyStakTobeAcceptedBean>>() {
            @Override
            public void accept(BaseResponse<MyStakTobeAcceptedBean> response) throws Exception {
                // The data is posted as it is, so observers receive null when the response carries
                // no data.
                appointMent.postValue(response.getData());
            }
        }, throwable -> {
        });
    }
    //  约定邀约完成接口
    public void appointmentFinish(String id, String type, String regretType) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        // The regretType argument is sent under the key "regretId".
        map.put("regretId", regretType);
        String json = gson.toJson(map);
        // The body looks like {"id":"12","type":"1","regretId":"3"}. Gson leaves out null map
        // values by default, so a null argument drops its key.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().appointmentFinish(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<String>(activity) {
            @Override
            public void onSuccess(String response, String msg) {
                // All three actions post the server string into this one LiveData, so an observer
                // cannot tell which action produced it.
                booleanMutableLiveData.postValue(response);
            }

            @Override
            public void onFailure(String msg) {
                // On failure only a toast is shown, and booleanMutableLiveData is not updated.
                ToastUtil.showMessage(msg);
            }
        });
    }
    //  发布邀约申请接口
     public void appointmentAccept(String id) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().appointmentAccept(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<String>(activity) {
            @Override
            public void onSuccess(String response, String msg) {
                booleanMutableLiveData.postValue(response);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    //  拒绝被申请邀约的接口
    public void appointmentRefuse(String id) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().appointmentRefuse(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<String>(activity) {
            @Override
            public void onSuccess(String response, String msg) {
                booleanMutableLiveData.postValue(response);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }
}
