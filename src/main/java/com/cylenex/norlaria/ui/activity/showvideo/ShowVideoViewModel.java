package com.cylenex.norlaria.ui.activity.showvideo;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import com.cylenex.norlaria.util.DownloadUtil;
import com.cylenex.norlaria.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Backs the video detail screen: like, collect and follow requests, the paged review list and the
 * download dialog. The signed-in user id comes from the Hawk "login_data" entry.
 */
public class ShowVideoViewModel extends BaseViewModel {

    private MutableLiveData<LikeBean> likeBeanMutableLiveData;
    private MutableLiveData<DownLoadBean> downLoadBeanMutableLiveData;
    // 刷新页数
    private int mPage = 0;
    //  评论列表集合
    private MutableLiveData<VideoReviewBean> mReviewList;
    //  评论列表数据
    private List<VideoReviewBean.VideoReviewListBean> mList;

    private String videoId;

    private MutableLiveData<BaseBean> mBaseBean;

    //  登录数据
    private LoginBean loginBean = Hawk.get("login_data");

    public ShowVideoViewModel() {
        likeBeanMutableLiveData = new MutableLiveData<>();
        // Built as a MediatorLiveData but exposed only as plain LiveData, so observers see no
        // difference.
        downLoadBeanMutableLiveData = new MediatorLiveData<>();
        mBaseBean = new MutableLiveData<>();
        mReviewList = new MutableLiveData<>();
        mList = new ArrayList<>();
    }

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

    /**
     * Sends a like or unlike; only a successful reply reaches getLikeBean(), and errors are
     * dropped without notice.
     */
    public void newVideoLike(String video, String operation) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", loginBean != null ? "" + loginBean.getUserId() : "");
        map.put("videoId", video);
        map.put("operation", operation);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().setNewVideoLike(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<LikeBean>() {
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
     * Shares one endpoint for several operation classes, but only replies for operClass "collect"
     * are posted to getDownLoadBean().
     */
    public void newVideoCollect(String video, String operation, String operClass) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", "" + loginBean.getUserId());
        map.put("videoId", video);
        map.put("operation", operation);
        map.put("operClass", operClass);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().setNewVideoCollect(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<DownLoadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DownLoadBean downLoadBean) {
                        // Other operClass values still hit the server; their replies are discarded
                        // here.
                        if (operClass.equals("collect")) {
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

    /**
     * Follows or unfollows otherUserId; the reply is ignored.
     */
    public void newFocus(String userId, String operation) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", "" + loginBean.getUserId());
        map.put("otherUserId", userId);
        map.put("operation", operation);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().newFocus(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<BaseResponse<Boolean>>() {
                    @Override
                    public void success(BaseResponse<Boolean> booleanBaseResponse) {

                    }
                });
    }


    //  刷新数据
    public void refreshData(Boolean refresh) {
        if (refresh) {
            mPage = 0;
        }
        // mRefresh is set true here and false in loadData(); only the base class reads it.
        mRefresh = true;
        loadList();
    }

    @Override
    public void reloadData() {
        loadData();
    }

    //  加载数据
    public void loadData() {
        loadState.postValue(LoadState.LOADING);
        mPage = 0;
        mRefresh = false;
        loadList();
    }

    private void loadList() {
        //  判断网络
        if (!NetworkUtils.isConnected()) {
            loadState.postValue(LoadState.NO_NETWORK);
            return;
        }
        loadVideoReviewList();

    }

    /**
     * Requests pages of 10 reviews, 1-based; mPage is advanced before the request, not after it
     * succeeds.
     */
    private void loadVideoReviewList() {
        mPage++;
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        map.put("userId", "" + loginBean.getUserId());
        map.put("videoId", videoId);
        map.put("page", "" + mPage);
        map.put("lines", "10");
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().getVideoReviewList(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new Observer<VideoReviewBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoReviewBean videoReviewBean) {
                        //  判断状态
                        if (videoReviewBean.getVideoReviewList().size() != 0) {
                            loadState.postValue(LoadState.SUCCESS);
                            //  判断页数
                            if (mPage == 1) {
                                // 清空集合,添加数据
                                mList.clear();
                                mList.addAll(videoReviewBean.getVideoReviewList());
                                //  第一次加载数据
                                mReviewList.postValue(videoReviewBean);
                            } else {
                                // 添加数据
                                mList.addAll(videoReviewBean.getVideoReviewList());
                                // Later pages post the shared mList, so the observer always gets
                                // every review loaded so far, not just the new page.
                                videoReviewBean.setVideoReviewList(mList);
                                //  上拉加载
                                mReviewList.postValue(videoReviewBean);
                            }
                        } else {
                            loadState.postValue(LoadState.NO_DATA);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures leave mPage advanced, so retrying with refresh false skips that
                        // page.
                        loadState.postValue(LoadState.ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Shows a dialog that cannot be cancelled while the file downloads to path; it closes on
     * success or failure.
     */
    public void DownLoadFilesUrl(String url, String path, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("视频下载中,请稍等...");
        builder.setCancelable(false);
        View view = View.inflate(context, R.layout.dialog_upload, null);
        builder.setView(view);
        ProgressBar progressBar = view.findViewById(R.id.pb_preview_dialog);
        NumberProgressBar numberProgressBar = view.findViewById(R.id.npb_upload_video_dialog);
        // DownloadUtil reports progress to this bar as 0..100.
        progressBar.setMax(100);
        final AlertDialog dialog = builder.show();
        DownloadUtil.getInstance()
                .download(url, path, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e("zh111", path);
                        try {
                            // Guarded because the dialog's window may be gone by the time the
                            // callback runs.
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Toast.makeText(context, "该视频已下载成功!", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onDownloading(int progress) {
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Toast.makeText(context, "视频下载失败!", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
