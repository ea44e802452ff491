/*
 * Backs a contribution detail screen: each public method sends one request through the HttpRequest
 * singleton, composed with HttpFactory.schedulers(), and posts the parsed result into one of the
 * LiveData fields for the view to observe. Request bodies are built by serializing a HashMap with
 * Gson into a JSON RequestBody. The like, collect, focus and invite calls go through RxCallback
 * with the activity passed to setActivity, so setActivity should run before them or they pass
 * null. Media lists are not published as LiveData; they are stored in a plain field and announced
 * through an ExternalCallBack. RxCallback failures show a toast, while the other calls drop their
 * errors.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.ExternalCallBack;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChallengeDetailsModel extends BaseViewModel {
    /**
     * Holds the server's reply to commitContributionLike; collectData plays the same role for
     * commitContributionCollect.
     */
    public MutableLiveData<Boolean> likeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> collectData = new MutableLiveData<>();
    /**
     * Filled by the read-only query getFindFocusStatus, while focusStatus below is filled only by
     * the change request fouce, so observers can tell a lookup from a toggle.
     */
    public MutableLiveData<Integer> findFocusStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> focusStatus = new MutableLiveData<>();
    public MutableLiveData<String> inviteStatus = new MutableLiveData<>();
    /**
     * Written by loadContributionMedia before it fires its callback; stays null until the first
     * successful load.
     */
    private List<PlayFileBean> medias;
    public MutableLiveData<ContentBean> contentLivedata = new MutableLiveData<>();
    /**
     * Handed to every RxCallback created here; it is read when each request starts, so a later
     * setActivity call does not affect requests already sent.
     */
    public Activity activity;

    public List<PlayFileBean> getMedias() {
        return medias;
    }

    public void setMedias(List<PlayFileBean> medias) {
        this.medias = medias;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /*
     * 贡献点赞取消点赞
     * */
    public void commitContributionLike(String id, boolean like) {
        // Sends a body such as {"id":"42","like":true} for commitContributionLike("42", true); the
        // like flag stays a JSON boolean, and HashMap does not fix the key order.
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("like", like);
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        HttpRequest.getInstance().commitContributionLike(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean data, String message) {
                // postValue can be called from any thread and hands the value to observers on the
                // main thread; if several posts arrive before it runs, observers see only the last
                // one.
                likeData.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /*
     * 贡献收藏取消收藏
     * */
    public void commitContributionCollect(String id, boolean collect) {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("collect", collect);
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        // Same pattern as the like request, with the collect flag as a JSON boolean and the reply
        // posted to collectData.
        HttpRequest.getInstance().commitContributionCollect(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean data, String message) {
                collectData.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /*
     * 获取贡献媒体
     * */
    public void loadContributionMedia(String publishId,ExternalCallBack callBack) {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("publishId", publishId);
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        // The publish id goes to the request as a plain argument rather than as a JSON body.
        HttpRequest.getInstance().getContributionMedia(publishId).compose(HttpFactory.schedulers()).subscribe(new Observer<ApiResponse<List<PlayFileBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<List<PlayFileBean>> response) {
                // The list is stored before the callback runs, so the callback can read it back
                // through getMedias().
                setMedias(response.getData());
                // The callback is optional; with null the media are only stored.
                if (callBack!=null){
                    callBack.onSuccess();
                }
            }

            // On error the callback is never invoked and medias keeps its previous value, so
            // callers cannot rely on onSuccess always arriving.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*
     * 查询关注状态
     * */
    public void getFindFocusStatus(String userId) {
        // Only successful responses are handled; a failed call is swallowed, and findFocusStatus
        // is left unchanged.
        HttpRequest.getInstance().getFocusStatus(userId).compose(HttpFactory.schedulers()).subscribe(new Consumer<ApiResponse<Integer>>() {
            @Override
            public void accept(ApiResponse<Integer> response) throws Exception {
                findFocusStatus.postValue(response.getData());
            }
        }, throwable -> {
        });
    }

    /*
     * 关注状态更改
     * */
    public void fouce(String userId, int focus) {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("id", userId);
        // The focus flag is sent as a JSON string, so fouce("7", 1) sends "focus":"1" rather than
        // a number.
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
                // Shows a fixed message here instead of the server's msg, unlike the other
                // RxCallback failures in this class.
                ToastUtil.showMessage("关注失败");
            }
        });
    }

    /*
     * 邀请
     * */
    public void invite(String id) {
        Gson gson = new Gson();
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        String toJson = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        HttpRequest.getInstance().postinvite(requestBody).compose(HttpFactory.schedulers()).subscribe(new RxCallback<String>(activity) {
            @Override
            public void onSuccess(String data, String message) {
                // Posts the server's string reply as-is; observers get nothing when the request
                // fails.
                inviteStatus.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /*
     * 获取贡献内容
     * */
    public void getContribution(String id) {
        // Errors are swallowed by the empty lambda, so contentLivedata keeps its previous value
        // and the screen receives no failure signal.
        HttpRequest.getInstance().getContribution(id).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<ContentBean>>() {
            @Override
            public void accept(BaseResponse<ContentBean> response) throws Exception {
                contentLivedata.postValue(response.getData());
            }
        }, throwable -> {
        });
    }
}
