/*
 * Serves a media playback screen: it loads a contribution's details and its playable files into
 * plain fields, and it sends like, collect, follow, comment-list and watch-tracking requests. The
 * two loaders store their results through setContributionBeanList and setMedias and then call the
 * optional ExternalCallBack, so callers should read getContributionBean or getMedias from that
 * callback rather than right after the call. Only commitFocusAuthor reports back through LiveData,
 * via focusStatus. Comment pages go to the caller's observer, and the other replies are discarded.
 */
package com.cylenex.norlaria.ui.activity.main.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.ContributionWatchBean;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.VideoReviewBean;
import com.cylenex.norlaria.http.api.APIContribution;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.ExternalCallBack;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendMediaViewModel extends BaseViewModel {



    /**
     * Holds a single ContributionBean despite the list-like name; it stays null until
     * getContribution succeeds.
     */
    public ContributionBean contributionBeanList;
    /**
     * Filled by loadContributionMedia; it stays null until that request delivers a response.
     */
    private List<PlayFileBean> medias;
    /**
     * Receives the Integer data from the reply to commitFocusAuthor.
     */
    public final MutableLiveData<Integer> focusStatus=new MutableLiveData<>();

    public

    List<PlayFileBean> getMedias() {
        return medias;
    }

    public void setMedias(List<PlayFileBean> medias) {
        this.medias = medias;
    }

    public ContributionBean getContributionBean() {
        return contributionBeanList;
    }

    public void setContributionBeanList(ContributionBean contributionBeanList) {
        this.contributionBeanList = contributionBeanList;
    }

    public void loadContributionMedia(String publishId, ExternalCallBack externalCallBack) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("publishId", publishId);
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        HttpRequest.getInstance().getContributionMedia(publishId).compose(HttpFactory.schedulers()).subscribe(new Observer<ApiResponse<List<PlayFileBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<List<PlayFileBean>> listApiResponse) {
                // The response data replaces medias before the callback runs; errors are ignored,
                // so on failure medias keeps its old value and the callback is never called.
                setMedias(listApiResponse.getData());
                if (externalCallBack != null) {
                    externalCallBack.onSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getContribution(String id, ExternalCallBack externalCallBack) {
        HttpRequest.getInstance().getContribution(id).compose(HttpFactory.schedulers()).subscribe(new Consumer<BaseResponse<ContentBean>>() {
            @Override
            public void accept(BaseResponse<ContentBean> contentBeanBaseResponse) throws Exception {
                // A return code of 0 is the only path that stores data and calls the callback; any
                // other code shows the server message in a toast instead.
                if (contentBeanBaseResponse.getReturnCode() == 0) {
                    ContentBean contentBean=contentBeanBaseResponse.getData();
                    Gson gson=new Gson();
                    // Writing content back to JSON and reading that as ContributionBean turns the
                    // content value, whatever its runtime type, into the typed bean by matching
                    // field names.
                    String info=gson.toJson(contentBean.getContent());
                    ContributionBean contributionBean=gson.fromJson(info,ContributionBean.class);
                    setContributionBeanList(contributionBean);
                    if (externalCallBack != null) {
                        externalCallBack.onSuccess();
                    }
                } else {
                    ToastUtil.showMessage(contentBeanBaseResponse.getReturnMessage());
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are ignored, so the callback is not called and contributionBeanList keeps its
            // previous value.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
    //用户行为埋点 视频播放信息 上报
    public void postContributionWatch(ContributionWatchBean contributionWatchBean){

        Gson gson = new Gson();
        // The request carries a list, so the single record is wrapped in a one-element list under
        // trackContributionWatchList.
        List<ContributionWatchBean> list = new ArrayList<>();
        list.add(contributionWatchBean);
        Map<String, Object> map = new HashMap<>();
        map.put("trackContributionWatchList", list);
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        HttpRequest.getInstance().postContributionWatch(body).compose(HttpFactory.schedulers()).subscribe(new HttpDisposable<BaseResponse<Boolean>>(){
            @Override
            public void success(BaseResponse<Boolean> response) {

            }
        });
    }

    //关注用户
    public void updateUserFocus(String id, boolean status){
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // appID, timeStamp and langID come from ParameterUtil constants; userId is added only when
        // getLoginInfo returns a value, so a request made while logged out has no userId key at
        // all.
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        //如果已经登录
        if (getLoginInfo() != null) {
            //用户ID
            map.put("userId",getLoginInfo().getUserId() + "");
        }
        map.put("otherUserId",id);
        map.put("operation", status? "add" : "cancel");//真添加 假取消
        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
        HttpRequest.getInstance().newFocus(body).compose(HttpFactory.schedulers()).subscribe(new HttpDisposable<BaseResponse<Boolean>>(){
            @Override
            public void success(BaseResponse<Boolean> response) {

            }
        });
    }

    public void loadMediaComment(String videoId, int page, Observer<VideoReviewBean> observer){
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        // userId starts as an empty string and is overwritten when a login exists, so this key is
        // always present, unlike in updateUserFocus.
        map.put("userId","");
        //如果已经登录
        if (getLoginInfo() != null) {
            //用户ID
            map.put("userId",getLoginInfo().getUserId() + "");
        }
        map.put("videoId",videoId);
        // page is sent as a string, and lines is fixed at 100 per request.
        map.put("page",page+"");
        map.put("lines","100");

        String jsonstr = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);

        HttpRequest.getInstance().getVideoReviewList(body).compose(HttpFactory.schedulers())
                .subscribe(
                        observer==null?new Observer<VideoReviewBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VideoReviewBean value) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }:observer
                );
    }

    public void commitFocusAuthor(String authorId, boolean isFocus){
        APIContribution.instance().commitFocusAuthor(authorId, isFocus, new HttpDisposable<ApiResponse<Integer>>() {
            @Override
            public void success(ApiResponse<Integer> response) {
                // The reply's Integer data is posted to focusStatus as it is, with no return-code
                // check.
                focusStatus.postValue(response.getData());
            }
        });
    }

    /**
     * Sends the like state through APIContribution and ignores the reply; commitCollect does the
     * same for collections.
     */
    public void commitLike(String id, boolean isLike){
        APIContribution.instance().commitLike(id, isLike, new HttpDisposable<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> response) {

            }
        });
    }

    public void commitCollect(String id, boolean isCollect){
        APIContribution.instance().commitCollect(id, isCollect, new HttpDisposable<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> response) {

            }
        });
    }
}
