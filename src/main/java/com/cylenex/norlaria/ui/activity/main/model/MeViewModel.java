/*
 * Holds the state for the current user's profile pages. The view writes the editable profile
 * fields into string LiveData, which upUserProfile and information read back into JSON request
 * bodies. The other methods each fetch one paged list, count or status and post it into a
 * LiveData. Every request goes through the HttpRequest singleton composed with
 * HttpFactory.schedulers(). Calls that use RxCallback receive the activity given to setActivity,
 * so it should be set first. The Consumer-based fetches discard errors through the shared
 * ignoreError consumer and leave their LiveData unchanged.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.MyFootMarkOrLikesBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.user.DynamicListBean;
import com.cylenex.norlaria.bean.user.MyCollectionDynamicBean;
import com.cylenex.norlaria.bean.user.MyCollectsThemeBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> informationStatus = new MutableLiveData<>();
    public MutableLiveData<UserInfoDetailsBean> getUserinfo = new MutableLiveData<>();
    /**
     * Typed Object because it carries whatever data the profile update reply contains.
     */
    public MutableLiveData<Object> getUserProfile = new MutableLiveData<>();
    /**
     * These edit fields, from name through school, are read with getValue() by upUserProfile, and
     * sex and birthday also by information; a value posted but not yet delivered on the main
     * thread is not seen by getValue().
     */
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> sex = new MutableLiveData<>();
    public MutableLiveData<String> birthday = new MutableLiveData<>();
    public MutableLiveData<String> province = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> sign = new MutableLiveData<>();
    public MutableLiveData<String> school = new MutableLiveData<>();
    /**
     * Private with a getter, so only focus() can change it.
     */
    private MutableLiveData<Integer> focusStatus = new MutableLiveData<>();
    public MutableLiveData<DynamicListBean> contentBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> getDynamicCountStatus = new MutableLiveData<>();
    /**
     * Shared by getFootMarks and getLikes, so an observer cannot tell which request produced a
     * value; only one of the two pages should be loading at a time.
     */
    public MutableLiveData<MyFootMarkOrLikesBean> beanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MyCollectionDynamicBean> myCollectionDynamicBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MyCollectsThemeBean> themeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Sent only by information(), as the perfectMeetingPlace field.
     */
    public MutableLiveData<String> perfectMeetingPlace = new MutableLiveData<>();
    /**
     * Receives the server's reply string after an avatar upload.
     */
    public MutableLiveData<String> upHead = new MutableLiveData<>();
    public MutableLiveData<String> headUri = new MutableLiveData<>();
    private Activity activity;
    public String sexValue;

    /**
     * One no-op error consumer reused by the fetches below. Passing it keeps RxJava from routing
     * an unhandled error to its global handler, which by default crashes the app, at the cost of
     * failures being silent.
     */
    private final Consumer<Throwable> ignoreError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
        }
    };

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Integer> getFocusStatus() {
        return focusStatus;
    }

    public MutableLiveData<UserInfoDetailsBean> getUserinfoStatus() {
        return getUserinfo;
    }

    public MutableLiveData<Object> getGetUserProfile() {
        return getUserProfile;
    }

    /**
     * A failure is ignored, so getUserinfo keeps its last value; a success may post null if the
     * response has no data.
     */
    public void getUserInfo(String userId) {
        HttpRequest.getInstance().getUerinfo(userId).compose(HttpFactory.schedulers()).subscribe(new Consumer<ApiResponse<UserInfoDetailsBean>>() {
            @Override
            public void accept(ApiResponse<UserInfoDetailsBean> response) throws Exception {
                getUserinfo.postValue(response.getData());
            }
        }, ignoreError);
    }

    /*
     * 更新用户信息
     * */
    public void upUserProfile() {
        // Gson with default settings leaves out map entries whose value is null, so any edit field
        // never set is simply absent from the body rather than sent as null.
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("name", name.getValue());
        hashMap.put("sign", sign.getValue());
        hashMap.put("sex", sex.getValue());
        hashMap.put("birthday", birthday.getValue());
        // Country is always sent as an empty string; no field here feeds it.
        hashMap.put("country", "");
        hashMap.put("province", province.getValue());
        hashMap.put("city", city.getValue());
        hashMap.put("school", school.getValue());
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        HttpRequest.getInstance().upUserProfile(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Object>(activity) {
            @Override
            public void onSuccess(Object data, String message) {
                getUserProfile.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /*
     * 修改用户头像
     * */
    public void putUserAvatar() {
        // Uploads whatever file ConfigManager.IMAGE_CROP_FILE names, so the crop step must have
        // written it before this call. OkHttp reads a file-backed body only when the request is
        // written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), ConfigManager.IMAGE_CROP_FILE);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("avatar", ConfigManager.IMAGE_CROP_FILE.getName(), requestBody)
                .build();
        HttpRequest.getInstance().upUserAvatar(multipartBody).compose(HttpFactory.schedulers()).subscribe(new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<String> response) {
                upHead.postValue(response.getData());
            }

            // Errors are dropped, so upHead gets no value when the upload fails.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void focus(String id, int focus) {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        // As in the challenge detail model, the focus flag goes out as a string, so 0 becomes "0".
        hashMap.put("focus", String.valueOf(focus));
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        HttpRequest.getInstance().focus(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Integer>(activity) {
            @Override
            public void onSuccess(Integer data, String message) {
                focusStatus.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage("关注失败");
            }
        });
    }

    /**
     * The page index is passed as a string, so page 2 is sent as "2".
     */
    public void userDynamic(String userId, int pageIndex) {
        HttpRequest.getInstance().userDynamic(userId, String.valueOf(pageIndex)).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<DynamicListBean>>() {
            @Override
            public void accept(BaseResponse<DynamicListBean> response) throws Exception {
                contentBeanMutableLiveData.postValue(response.getData());
            }
        }, ignoreError);
    }

    public void getDynamicCount(String id) {
        HttpRequest.getInstance().getDynamicCount(id).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> response) throws Exception {
                getDynamicCountStatus.postValue(response.getData());
            }
        }, ignoreError);
    }

    /*
     * 历史足迹分页
     * */
    public void getFootMarks(int pageIndex) {
        // Posts into the same LiveData as getLikes; see that field.
        HttpRequest.getInstance().getFootMarks(pageIndex).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<MyFootMarkOrLikesBean>>() {
            @Override
            public void accept(BaseResponse<MyFootMarkOrLikesBean> response) throws Exception {
                beanMutableLiveData.postValue(response.getData());
            }
        }, ignoreError);
    }

    /*
     * 我的点赞分页
     * */
    public void getLikes(int pageIndex) {
        HttpRequest.getInstance().getLikes(pageIndex).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<MyFootMarkOrLikesBean>>() {
            @Override
            public void accept(BaseResponse<MyFootMarkOrLikesBean> response) throws Exception {
                beanMutableLiveData.postValue(response.getData());
            }
        }, ignoreError);
    }

    /*
     * 我的主题收藏分页
     * */
    public void getCollectsTheme(int pageIndex) {
        // Theme collections have their own LiveData, separate from contribution collections below.
        HttpRequest.getInstance().getCollectsTheme(pageIndex).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<MyCollectsThemeBean>>() {
            @Override
            public void accept(BaseResponse<MyCollectsThemeBean> response) throws Exception {
                themeBeanMutableLiveData.postValue(response.getData());
            }
        }, ignoreError);
    }

    /*
     * 我的贡献收藏分页
     * */
    public void getCollectsContribution(int pageIndex) {
        HttpRequest.getInstance().getCollectsContribution(pageIndex).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<MyCollectionDynamicBean>>() {
            @Override
            public void accept(BaseResponse<MyCollectionDynamicBean> response) throws Exception {
                myCollectionDynamicBeanMutableLiveData.postValue(response.getData());
            }
        }, ignoreError);
    }

    public void information() {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("sex", sex.getValue());
        hashMap.put("birthday", birthday.getValue());
        // Only sex, birthday and meeting place are sent; null values are left out of the JSON as
        // in upUserProfile.
        hashMap.put("perfectMeetingPlace", perfectMeetingPlace.getValue());
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        HttpRequest.getInstance().information(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean data, String message) {
                informationStatus.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Unlike the other calls, a failure posts false, so an observer of
                // informationStatus always gets an answer and can close a waiting state.
                informationStatus.postValue(false);
                ToastUtil.showMessage(msg);
            }
        });
    }

    public String getSexValue() {
        return sexValue;
    }

    public void setSexValue(String sexValue) {
        this.sexValue = sexValue;
    }
}
