/*
 * Sends JSON requests about one video (like, collect, follow an author, and paged comment lists)
 * and publishes the replies through LiveData. Each request builds a string map of app id,
 * timestamp, language and user id, serialises it with Gson into a JSON RequestBody, and subscribes
 * through HttpFactory.schedulers(). The user id comes from the login object that Hawk returns
 * once, in the constructor. For comments, mPage and mList hold the paging state: loadData restarts
 * with LOADING, and refreshData either restarts or moves on to the next page. Outcomes are posted
 * to the inherited loadState as NO_NETWORK, SUCCESS, NO_DATA or ERROR, which VideoBaseFragment can
 * show as status views, and setVideoId must be called before loading because every comment request
 * sends videoId.
 */
package com.cylenex.norlaria.ui.activity.main;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.BaseBean;
import com.cylenex.norlaria.bean.responsebean.DownLoadBean;
import com.cylenex.norlaria.bean.responsebean.LikeBean;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.bean.responsebean.VideoReviewBean;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.http.data.BaseResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoViewModel extends BaseViewModel {


    /**
     * Last page requested; loadVideoReviewList increments it before building the request, so 0
     * means the next request asks for page 1.
     */
    private int mPage = 0;
    private LoginBean loginBean;
    private MutableLiveData<VideoReviewBean> mReviewList = new MutableLiveData<>();
    /**
     * Comments gathered across pages; it is cleared when page 1 arrives and extended for each
     * later page.
     */
    private List<VideoReviewBean.VideoReviewListBean> mList = new ArrayList<>();
    private String videoId;
    private MutableLiveData<LikeBean> likeBeanMutableLiveData;
    private MutableLiveData<DownLoadBean> downLoadBeanMutableLiveData;
    private MutableLiveData<BaseBean> mBaseBean;

    public LiveData<BaseBean> getReview() {
        return mBaseBean;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public LiveData<VideoReviewBean> getVideoReview() {
        return mReviewList;
    }

    public LiveData<LikeBean> getLikeBean() {
        return likeBeanMutableLiveData;
    }

    public LiveData<DownLoadBean> getDownLoadBean() {
        return downLoadBeanMutableLiveData;
    }


    public VideoViewModel() {
        // Read only once, so a login or logout after construction is not seen by this instance.
        loginBean = Hawk.get("login_data");
        likeBeanMutableLiveData = new MutableLiveData<>();
        // Exposed only as LiveData and never given sources, so it serves as a plain mutable
        // holder.
        downLoadBeanMutableLiveData = new MediatorLiveData<>();
        mBaseBean = new MutableLiveData<>();
    }


    /**
     * 视频点赞
     *
     * @param videoId   视频ID
     * @param operation 操作类型
     */
    public void newVideoLike(String videoId, String operation) {

        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appID", ParameterUtil.APPID);
        hashMap.put("timeStamp", ParameterUtil.TIMES_TAMP);
        hashMap.put("langID", ParameterUtil.LAND_ID);
        // loginBean is read once in the constructor; if no login is stored an empty userId is sent.
        hashMap.put("userId", loginBean != null ? loginBean.getUserId() + "" : "");
        hashMap.put("videoId", videoId);
        hashMap.put("operation", operation);

        final String s = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        // Only onNext posts a result, and postValue delivers it to observers on the main thread; a
        // failed request posts nothing, so getLikeBean observers see no change.
        HttpRequest.getInstance().setNewVideoLike(requestBody).compose(HttpFactory.schedulers()).subscribe(new Observer<LikeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LikeBean likeBean) {
                likeBeanMutableLiveData.postValue(likeBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 新建视频收藏
     */
    public void newVideoCollect(String videoId, String operation, final String operationType) {

        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appID", ParameterUtil.APPID);
        hashMap.put("timeStamp", ParameterUtil.TIMES_TAMP);
        hashMap.put("langID", ParameterUtil.LAND_ID);
        // Unlike newFocus, this one tolerates a missing login and sends an empty userId.
        hashMap.put("userId", "");
        if (loginBean != null) {
            hashMap.put("userId", loginBean.getUserId() + "");
        }

        hashMap.put("videoId", videoId);
        hashMap.put("operation", operation);
        hashMap.put("operClass", operationType);

        final String s = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        HttpRequest.getInstance().setNewVideoCollect(requestBody).compose(HttpFactory.schedulers()).subscribe(new Observer<DownLoadBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DownLoadBean downLoadBean) {
                // Only the "collect" operation class is posted to getDownLoadBean; for any other
                // operClass the request is still sent but the reply is dropped.
                if (operationType.equals("collect")) {
                    downLoadBeanMutableLiveData.postValue(downLoadBean);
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

    public void newFocus(String otherUserId, String operation) {

        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appID", ParameterUtil.APPID);
        hashMap.put("timeStamp", ParameterUtil.TIMES_TAMP);
        hashMap.put("langID", ParameterUtil.LAND_ID);
        // This request needs a stored login: with no login, loginBean is null and this line throws
        // a NullPointerException before anything is sent.
        hashMap.put("userId", loginBean.getUserId() + "");

        hashMap.put("otherUserId", otherUserId);
        hashMap.put("operation", operation);

        final String s = gson.toJson(hashMap);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        // The success callback is empty, so the reply is consumed without updating any LiveData.
        HttpRequest.getInstance().newFocus(requestBody).compose(HttpFactory.<BaseResponse<Boolean>>schedulers()).subscribe(new HttpDisposable<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> response) {

            }
        });

    }

    /**
     * true restarts from page 1. false keeps the page, and loadVideoReviewList increments it,
     * so from page 1 the next request asks for page 2.
     */
    public void refreshData(Boolean b){
        if (b) {
            mPage=0;
        }
        mRefresh = true;
        loadList();
    }
    @Override
    public void reloadData() {
        // A retry starts the list again from page 1 and shows LOADING first, the same as the first
        // load.
        loadData();

    }

    public void loadData() {

        // LOADING is posted before the network check, so when offline the later NO_NETWORK
        // replaces it.
        loadState.postValue(LoadState.LOADING);

        mPage = 0;

        mRefresh = false;

        loadList();
    }

    private void loadList() {
        // Returning here leaves mPage unchanged, so the next attempt asks for the same page.
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            return;
        }
        loadVideoReviewList();


    }

    /**
     * 视频评论列表
     */
    private void loadVideoReviewList() {

        // Incremented before the request is sent; for example, after loadData sets 0 this request
        // asks for page 1.
        mPage++;

        Gson gson = new Gson();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appID", ParameterUtil.APPID);
        hashMap.put("timeStamp", ParameterUtil.TIMES_TAMP);
        hashMap.put("langID", ParameterUtil.LAND_ID);
        hashMap.put("userId", loginBean != null ? loginBean.getUserId() + "" : "");
        hashMap.put("videoId", videoId);
        hashMap.put("page", mPage + "");
        // Every page asks for 10 comments.
        hashMap.put("lines", "10");

        final String s = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        HttpRequest.getInstance().getVideoReviewList(requestBody).compose(HttpFactory.schedulers()).subscribe(new Observer<VideoReviewBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VideoReviewBean videoReviewBean) {
                List<VideoReviewBean.VideoReviewListBean> videoReviewList = videoReviewBean.getVideoReviewList();

                // An empty page posts NO_DATA even when earlier pages were loaded, and it leaves
                // mList and mReviewList unchanged.
                if (videoReviewList.size() != 0) {
                    loadState.postValue(LoadState.SUCCESS);
                    // Page 1 replaces the list and posts the reply as it came. Later pages are
                    // appended, and the reply's list is swapped for mList; for example, page 2
                    // after a full page 1 posts a bean holding 20 comments.
                    if (mPage == 1) {
                        mList.clear();
                        mList.addAll(videoReviewList);

                    } else {
                        mList.addAll(videoReviewList);
                        videoReviewBean.setVideoReviewList(mList);
                    }
                    mReviewList.postValue(videoReviewBean);
                } else {
                    loadState.postValue(LoadState.NO_DATA);
                }
            }

            @Override
            public void onError(Throwable e) {
                // mPage stays incremented after a failure, so refreshData(false) moves on to the
                // following page instead of retrying this one.
                loadState.postValue(LoadState.ERROR);

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void DownLoadFilesUrl(String url, String file, Context context) {
        //添加下载进度框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("视频下载中,请稍等...");
        builder.setCancelable(true);
        View view = View.inflate(context, R.layout.dialog_upload, null);
        builder.setView(view);
        ProgressBar pb = view.findViewById(R.id.pb_preview_dialog);
        NumberProgressBar rpb = view.findViewById(R.id.npb_upload_video_dialog);
        pb.setMax(100);
        builder.show();
    }
}
