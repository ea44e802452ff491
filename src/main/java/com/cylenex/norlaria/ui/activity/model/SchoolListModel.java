package com.cylenex.norlaria.ui.activity.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.SchoolListBean;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Searches schools page by page and declares a new school.
 */
public class SchoolListModel extends BaseViewModel {
    public MutableLiveData<BaseResponse<SchoolListBean>> getSchool = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> province = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<Object> onDecleareSchoolSuccess = new MutableLiveData<>();
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void getSchoolList(String nameOrProvice, int page, int pageSize) {
        // page and pageSize are sent as strings. The whole response, not just its data, is posted
        // to getSchool.
        HttpRequest.getInstance().getSchoolList(nameOrProvice, String.valueOf(page), String.valueOf(pageSize)).compose(HttpFactory.schedulers()).subscribe(response -> {
            getSchool.postValue(response);
        }, throwable -> {
        });
    }

    public void putDeclareSchool(String name, String province) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The name and city values come from the arguments, while "province" is always sent as
        // "1".
        map.put("name", name);
        map.put("province", "1");
        // The argument named province is sent under the key "city".
        map.put("city", province);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().putSchool(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Object>(activity) {
            @Override
            public void onSuccess(Object response, String msg) {
                // This fires only on success; a failure only shows a toast.
                onDecleareSchoolSuccess.postValue(response);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }
}
