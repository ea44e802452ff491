package com.cylenex.norlaria.ui.activity.model;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.AccusationBean;
import com.cylenex.norlaria.bean.responsebean.ApiDataListResponse;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.api.APIPublish;
import com.cylenex.norlaria.http.api.upload.response.UploadPhotoResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Report flow: photos are uploaded one at a time, then the accusation is posted with the publishId
 * returned by the uploads.
 */
public class ReportContrbutionModel extends BaseViewModel {
    private Activity activity;
    //照片
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    public MutableLiveData<List<AccusationBean>> beanMutableLiveData = new MutableLiveData<>();
    //描述
    private String description;

    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> reportId = new MutableLiveData<>();

    private String publishId;

    private String userId;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<String> getSelectedPhotos() {
        return selectedPhotos;
    }

    public void setSelectedPhotos(ArrayList<String> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
    }

    /**
     * A null list is ignored. An empty list starts the task, but doUploadPhoto returns at position
     * 0, so no report is posted.
     */
    public void preUploadPhotos() {
        if (selectedPhotos == null) return;
        new PhotoUploadTask().execute(selectedPhotos);
    }


    public void getAccusation() {
        HttpRequest.getInstance().getAccusation("contribution")
                .compose(HttpFactory.schedulers()).subscribe(new Consumer<ApiDataListResponse<AccusationBean>>() {
            @Override
            public void accept(ApiDataListResponse<AccusationBean> response) throws Exception {
                beanMutableLiveData.postValue(response.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The list stays as it was when the request fails.
            }
        });
    }

    /**
     * Each upload starts from the callback of the previous one, so photos go up in list order. The
     * position is also sent as the photo index. The publishId passed down is the one stored by
     * setPublishId after the previous upload.
     */
    private void doUploadPhoto(ArrayList<String> photos, int position, String publishId, String userId) {

        if (position >= photos.size()) {
            return;
        }

        APIPublish.instance().uploadReportPhoto(photos.get(position), userId, position, publishId, new HttpDisposable<ApiResponse<UploadPhotoResponse>>() {
            @Override
            public void success(ApiResponse<UploadPhotoResponse> uploadPhotoResponseApiResponse) {
                // Only return code "0000" counts as success. Any other code leaves publishId
                // unchanged and skips posting, even on the last photo.
                if ("0000".equals(uploadPhotoResponseApiResponse.getReturnCode())) {
                    setPublishId(uploadPhotoResponseApiResponse.getData().getPublishId());

                    // With 3 photos, the report is posted only after the upload at position 2
                    // succeeds.
                    if (photos.size() - 1 == position) {
                        //照片全部上传完毕
                        postAccusation();
                    }
                }
                // The next upload starts whatever the return code was.
                doUploadPhoto(photos, position + 1, ReportContrbutionModel.this.publishId, userId);
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the chain: later photos are not uploaded and the report is not
                // posted.
                super.onError(e);
            }
        });
    }

    /**
     * id and reportId are read from their LiveData at call time. publishId is the last value
     * stored by a successful upload.
     */
    public void postAccusation() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id.getValue());
        map.put("reportId", reportId.getValue());

        map.put("publishId", publishId);
        map.put("description", description);
        map.put("type", "contribution");
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpRequest.getInstance().postAccusation(body).compose(HttpFactory.schedulers()).subscribe(new RxCallback<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean response, String msg) {
                ToastUtil.showMessage("举报提交成功");
                // activity must be set; a successful report closes it.
                activity.finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    /**
     * Only the first upload is started from the background thread. The later ones start from
     * upload callbacks.
     */
    private class PhotoUploadTask extends AsyncTask<ArrayList<String>, Void, Void> {

        @Override
        protected Void doInBackground(ArrayList<String>... arrayListVarArgs) {

            if (arrayListVarArgs == null || arrayListVarArgs.length == 0) return null;

            ArrayList<String> photos = arrayListVarArgs[0];
            doUploadPhoto(photos, 0, publishId, userId);
            return null;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
