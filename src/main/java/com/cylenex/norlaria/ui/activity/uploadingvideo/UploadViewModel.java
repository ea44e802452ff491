/*
 * Holds the state of the upload-and-publish screen and drives publishing a post in stages.
 * Selected photos are compressed and uploaded one at a time on a background task, and the
 * publishId in each reply is passed to the next upload and to the background-music upload. The
 * first photo's thumbnail becomes the cover. publish() then sends the id, text, location and the
 * chosen visibility and download options as JSON, waiting once for five seconds if no id has
 * arrived yet. The screen reads and writes the public LiveData fields, and setActivity must be
 * called before the progress dialog is shown or upTopic is called.
 */
package com.cylenex.norlaria.ui.activity.uploadingvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hyphenate.easeui.bean.LocationBean;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.AppointmentBean;
import com.cylenex.norlaria.bean.MediaMaterialBean;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.bean.user.SearchTypeBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.http.api.APIPublish;
import com.cylenex.norlaria.http.api.upload.response.UploadBgmResponse;
import com.cylenex.norlaria.http.api.upload.response.UploadPhotoResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.MediaFileUtil;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * publishId and thumbUrl are written from upload callbacks and read by publish(), so the uploads
 * must finish, or the five-second wait must pass, before publish builds its request.
 */
public class UploadViewModel extends BaseViewModel {
    public AppointmentBean appointmentBean;
    private KProgressHUD mKProgressHUD;
    private boolean mCancelable = false;
    private UploadActivity activity;
    /**
     * Display labels for the visibility picker; publish() maps each label by exact text to PUBLIC,
     * FOCUS or PRIVATE, and index 0 is the default set in the constructor.
     */
    private final List<String> visibleOptions = new ArrayList<String>() {
        private static final long serialVersionUID = -5453132553085415618L; {
            add("所有人可见");
            add("关注人可见");
            add("仅自己可见");
        }
    };
    /**
     * Download labels, mapped in publish() to ALL, ONLY_PICTURE, ONLY_BGM or NONE; index 0 is the
     * default.
     */
    private final List<String> downloadOptions = new ArrayList<String>() {
        private static final long serialVersionUID = -5453132553085415619L; {
            add("全部");
            add("仅允许图片");
            add("仅允许音乐");
            add("不允许下载");


        }
    };
    /**
     * The chosen gender label is held in mGenderOption, but publish() does not send it.
     */
    private final List<String> genderOptions = new ArrayList<String>() {
        private static final long serialVersionUID = -5453132553085415620L; {
            add("不限");
            add("只想和女生");
            add("只想和男生");


        }
    };

    /**
     * 1 is the default; executeFileSubmit processes images only while it is 1.
     */
    public MutableLiveData<Integer> mediaType = new MutableLiveData<>();
    public MutableLiveData<Integer> stepFinished = new MutableLiveData<>();
    public MutableLiveData<List<MediaMaterialBean>> selectedPhotos = new MutableLiveData<>();
    public MutableLiveData<MediaMaterialBean> revokePhoto = new MutableLiveData<>();
    public MutableLiveData<MusicScannerFileItem> backgroundMusic = new MutableLiveData<>();
    public MutableLiveData<String> musicSelectedTips = new MutableLiveData<>();
    public MutableLiveData<Integer> contributionType = new MutableLiveData<>();
    public MutableLiveData<String> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mVisibleOption = new MutableLiveData<>();
    public MutableLiveData<String> mDownloadOption = new MutableLiveData<>();
    public MutableLiveData<String> mGenderOption = new MutableLiveData<>();
    public MutableLiveData<String> mMyLocation = new MutableLiveData<>();
    public MutableLiveData<LocationBean> location = new MutableLiveData<>();
    public MutableLiveData<String> format = new MutableLiveData<>();
    public MutableLiveData<AppointmentBean> appointment = new MutableLiveData<>();
    /**
     * Set to true only when the publish request returns code 0000; other codes show a toast
     * instead.
     */
    public MutableLiveData<Boolean> publishStatus = new MutableLiveData<>();
    public MutableLiveData<String> liveDataTime = new MutableLiveData<>();
    public MutableLiveData<String> appointmentLocation = new MutableLiveData<>();
    public MutableLiveData<List<ThemeOrTopicBean>> themeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> themeName = new MutableLiveData<>();
    public MutableLiveData<LocationBean> appointmentLocationBean = new MutableLiveData<>();

    /**
     * Server id of the post being built. It stays null until an upload reply carries one, is reset
     * to null at the start of each photo batch, and publish() requires it.
     */
    private String publishId;
    /**
     * Cover URL, taken only from the reply to the photo at index 0.
     */
    private String thumbUrl;
    /**
     * Written by setContent, but publish() sends mContent instead.
     */
    private String content;


    /**
     * The pending retry from startAutoTurnTask; both fields are cleared when the task fires.
     */
    TimerTask task;
    Timer timer;

    /**
     * postValue delivers later on the main thread, so getValue() can still return null right after
     * construction. The defaults are the first entry of each option list plus the placeholder
     * labels.
     */
    public UploadViewModel() {
        selectedPhotos.postValue(new ArrayList<MediaMaterialBean>());
        mediaType.postValue(1);
        musicSelectedTips.postValue("选择音乐");
        appointmentLocation.postValue("请选择");
        liveDataTime.postValue("请选择");
        themeName.postValue("请选择");
        contributionType.postValue(0);
        mVisibleOption.postValue(visibleOptions.get(0));
        mDownloadOption.postValue(downloadOptions.get(0));
        mGenderOption.postValue(genderOptions.get(0));
    }
    /**
     * Builds the dialog once from activity, so setActivity must run first; later calls reuse and
     * reshow the same instance. mCancelable stays false, so the user cannot dismiss the dialog.
     */
    private void showmKProgress() {
        if (mKProgressHUD == null) {
            mKProgressHUD = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .setLabel(activity.getString(R.string.loading))
                    .setCancellable(mCancelable);
        }

        mKProgressHUD.show();
    }


    public MutableLiveData<String> getMusicSelectedTips() {
        return musicSelectedTips;
    }

    /**
     * Applies the same scaling as photoCompress but writes at JPEG quality 100, and only for paths
     * that are neither video nor audio. The written path is not returned, and any exception is
     * ignored.
     */
    private void executeFileSubmit(int pos, int type, String filePath) {
        try {
            ContributionInfo contributeInfo = new ContributionInfo();
            String ext = contributeInfo.getMedias().get(pos).getmPath();
            if (!MediaFileUtil.isVideoFileType(ext) && !MediaFileUtil.isAudioFileType(ext)) {
                if (mediaType.getValue() == 1) {
                    Bitmap bmpImage = BitmapFactory.decodeFile(contributeInfo.getMedias().get(pos).getmPath());
                    Matrix matrix = new Matrix();

                    float scale = 1.f;
                    int width = bmpImage.getWidth() > 2 * bmpImage.getHeight() ? bmpImage.getWidth() : bmpImage.getHeight();
                    while (width * scale > 8000)
                        scale -= 0.01f;
                    matrix.setScale(scale, scale);
                    Bitmap bitmap = Bitmap.createBitmap(bmpImage, 0, 0, bmpImage.getWidth(),
                            bmpImage.getHeight(), matrix, true);

                    File thumb = new File(App.getUploadCacheDirPath() + System.nanoTime() + ".jpeg");

                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(thumb));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bitmap.recycle();
                    String path = thumb.getPath();
                    bos.flush();
                    bos.close();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when no list has been posted yet; otherwise the uploads run off the main thread
     * through PhotoUploadTask.
     */
    public void preUploadPhotos() {
        if (selectedPhotos.getValue() == null) return;
        new PhotoUploadTask().execute(selectedPhotos.getValue());
    }


    private class PhotoUploadTask extends AsyncTask<List<MediaMaterialBean>, Void, Void> {
        @Override
        protected Void doInBackground(List<MediaMaterialBean>... lists) {
            if (lists == null || lists.length == 0) return null;
            // Clearing the id means the first upload of this batch is sent without an id left over
            // from an earlier batch.
            publishId = null;
            final List<MediaMaterialBean> photos = lists[0];
            // Only the first upload starts here; each later one starts from the previous upload's
            // success callback.
            doUploadPhoto(photos, 0);
            return null;
        }
    }



    public void preUploadBgm() {

    }

    /**
     * Compresses photos[index] and uploads it with its index and the current publishId. The chain
     * ends when index reaches the list size or an upload fails, so an empty list uploads nothing.
     */
    private void doUploadPhoto(final List<MediaMaterialBean> photos, final int index) {
        if (index >= photos.size()) {
            return;
        }
        APIPublish.instance().uploadPhoto(photoCompress(photos.get(index).getPath()), index, publishId, new HttpDisposable<ApiResponse<UploadPhotoResponse>>() {
            @Override
            public void success(ApiResponse<UploadPhotoResponse> uploadPhotoResponseApiResponse) {
                // Only code 0000 updates the id. With any other code the chain still moves on if
                // an earlier reply already set publishId.
                if ("0000".equals(uploadPhotoResponseApiResponse.getReturnCode())) {
                    setPublishId(uploadPhotoResponseApiResponse.getData().getPublishId());
                    if (index==0) {
                        setThumbUrl(uploadPhotoResponseApiResponse.getData().getThumbUrl());
                    }

                }
                // If no reply has produced an id yet, the remaining photos are not uploaded.
                if (publishId != null) {
                    doUploadPhoto(photos, index + 1);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the current publishId, which may still be null if no photo reply has arrived; a 0000
     * reply replaces the id with the one returned.
     */
    public void douploadBgm() {
        if (backgroundMusic.getValue() == null) return;
        APIPublish.instance().uploadBgm(publishId, backgroundMusic.getValue().getPath(), new HttpDisposable<ApiResponse<UploadBgmResponse>>() {
            @Override
            public void success(ApiResponse<UploadBgmResponse> uploadBgmResponseApiResponse) {
                if ("0000".equals(uploadBgmResponseApiResponse.getReturnCode())) {
                    setPublishId(uploadBgmResponseApiResponse.getData().getPublishId());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    // Retries publishing once after 5 s, giving the uploads time to return a publish id.
    private void startAutoTurnTask() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The timer is single-use, so it is cancelled and both fields are cleared before
                // deciding; a later publish() call builds a fresh timer.
                timer.cancel();
                timer.purge();
                task = null;
                timer = null;
                if (publishId == null) {
                    ToastUtil.showMessage("发布失败");
                    mKProgressHUD.dismiss();
                } else {
                    // This call shows the dialog again and, since publishId is now set, goes
                    // straight to the request.
                    publish();
                }

            }
        };
        timer.schedule(task,5000);

    }

    /**
     * Needs a non-empty publishId; otherwise it only shows the dialog and defers to
     * startAutoTurnTask. The dialog stays up until the request finishes or the retry gives up.
     */
    public void publish() {
        showmKProgress();
        if (publishId == null||publishId.equals("")){
            startAutoTurnTask();
            return;
        }

        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionUtil.getUserId());
        map.put("publishId", publishId);
        map.put("cover", thumbUrl);
        map.put("content", mContent.getValue());
        if (location.getValue() != null) {
            map.put("longitude", location.getValue().getLatLonPoint());
            map.put("latitude", location.getValue().getLatitude());
            map.put("address", location.getValue().getAddress());
        }

        // Labels are compared by exact text, so a label outside the three options leaves visible
        // out of the JSON. This relies on mVisibleOption having the default posted by the
        // constructor.
        if (mVisibleOption.getValue().equals("所有人可见")) {
            map.put("visible", "PUBLIC");
        } else if (mVisibleOption.getValue().equals("关注人可见")) {
            map.put("visible", "FOCUS");
        } else if (mVisibleOption.getValue().equals("仅自己可见")) {
            map.put("visible", "PRIVATE");
        }


        map.put("format", format.getValue());
        map.put("stereoFormat", "5");
        // Download permission uses the same exact-label mapping; an unmatched label sends no
        // downloadAble key.
        if (mDownloadOption.getValue().equals("全部")) {
            map.put("downloadAble", "ALL");
        } else if (mDownloadOption.getValue().equals("仅允许图片")) {
            map.put("downloadAble", "ONLY_PICTURE");
        } else if (mDownloadOption.getValue().equals("仅允许音乐")) {
            map.put("downloadAble", "ONLY_BGM");
        } else if (mDownloadOption.getValue().equals("不允许下载")) {
            map.put("downloadAble", "NONE");
        }
        if (appointment != null) {

            // appointmentBean is filled through setAppointmentBean, not through the appointment
            // LiveData.
            map.put("appointment", appointmentBean);
        }

        // The map is sent as a raw JSON request body, not as form fields.
        String msg = gson.toJson(map);
        RequestBody file = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msg);
        HttpRequest.getInstance().publish(file)
                .compose(HttpFactory.<ApiResponse<Object>>schedulers())
                .subscribe(new HttpDisposable<ApiResponse<Object>>() {
                    @Override
                    public void success(ApiResponse<Object> objectApiResponse) {
                        mKProgressHUD.dismiss();
                        // Only 0000 counts as success; the dialog is dismissed before either
                        // outcome is reported.
                        if (objectApiResponse.getReturnCode().equals("0000")) {
                            publishStatus.postValue(true);
                        } else {
                            ToastUtil.showMessage("发布失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mKProgressHUD.dismiss();
                        super.onError(e);
                    }
                });

    }

    /**
     * Searches type theme with scope and sort 0 around the session's stored location, then posts
     * the results to themeLiveData.
     */
    public void getThemeList(String keyword, int page, int pageSize) {
        getSearch("theme", keyword, 0, 0, page, pageSize, SessionUtil.getLongitude(), SessionUtil.getLatitude(), new HttpDisposable<ApiSimpleDataResponse<SearchTypeBean>>() {
            @Override
            public void success(ApiSimpleDataResponse<SearchTypeBean> searchTypeBeanApiSimpleDataResponse) {
                if ("0000".equals(searchTypeBeanApiSimpleDataResponse.getReturnCode())) {
                    ArrayList<ThemeOrTopicBean> topics = new ArrayList<>();
                    List<Object> list = searchTypeBeanApiSimpleDataResponse.getData().getContent();
                    if (list != null) {
                        for (Object o : list) {
                            // Content arrives as untyped objects, so each one is serialized back
                            // to JSON and parsed as a ThemeOrTopicBean. A null content list posts
                            // an empty list, and a non-0000 code posts nothing.
                            topics.add(new Gson().fromJson(new Gson().toJson(o), ThemeOrTopicBean.class));
                        }
                    }
                    themeLiveData.postValue(topics);
                }
            }
        });
    }

    /**
     * Applies the shared schedulers and hands the response to the caller's observer.
     */
    public void getSearch(String searchType, String keyword,
                          int scope, int sort, int page, int pageSize, String longitude, String latitude, Observer<ApiSimpleDataResponse<SearchTypeBean>> searchTypeBeanApiResponseObserver) {
        HttpRequest.getInstance().getSearch(searchType, keyword, scope, sort, page, pageSize, longitude, latitude)
                .compose(HttpFactory.<ApiSimpleDataResponse<SearchTypeBean>>schedulers())
                .subscribe(searchTypeBeanApiResponseObserver);
    }


    /**
     * Creates a topic with type 1 and, on success, shows its name as the chosen theme; on failure
     * it shows the server's message.
     */
    public void upTopic(final String name) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("type", "1");
        String msg = gson.toJson(map);
        RequestBody file = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msg);

        HttpRequest.getInstance().upTopic(file)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<Object>(activity) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        themeName.postValue(name);
                        }

                    @Override
                    public void onFailure(String msg) {
                         ToastUtil.showMessage(msg);
                    }
                });
    }



    // Scales the image so its longer side stays within 8000 px and saves it as a JPEG in the upload cache.
    private String photoCompress(String sourcePath) {
        try {
            Bitmap bmpImage = BitmapFactory.decodeFile(sourcePath);
            Matrix matrix = new Matrix();

            float scale = 1.f;
            // For 9000x3000, 9000 > 6000, so 9000 is used and scale steps down from 1.0 until
            // 9000*scale is at most 8000, ending near 0.88 (about 7920). For 4000x3000 the height
            // 3000 is used and scale stays 1.
            int width = bmpImage.getWidth() > 2 * bmpImage.getHeight() ? bmpImage.getWidth() : bmpImage.getHeight();
            while (width * scale > 8000)
                scale -= 0.01f;
            matrix.setScale(scale, scale);
            Bitmap bitmap = Bitmap.createBitmap(bmpImage, 0, 0, bmpImage.getWidth(),
                    bmpImage.getHeight(), matrix, true);

            File thumb = new File(App.getUploadCacheDirPath() + System.nanoTime() + ".jpeg");

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(thumb));
            // Quality 85. The recycled bitmap is the scaled copy, and from here on the returned
            // path points at the new file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
            bitmap.recycle();
            sourcePath = thumb.getPath();
            bos.flush();
            bos.close();
        } catch (Exception e) {
            // If decoding or writing fails before the path is replaced, the original path is
            // returned unchanged.
            e.printStackTrace();
        }

        return sourcePath;

    }

    /**
     * Must be called before showmKProgress or upTopic, since both use this reference.
     */
    public void setActivity(UploadActivity activity) {
        this.activity = activity;
    }

    /**
     * These getters return the live lists, not copies; their order and text must match the labels
     * that publish() compares.
     */
    public List<String> getVisibleOptions() {
        return visibleOptions;
    }

    public List<String> getDownloadOptions() {
        return downloadOptions;
    }

    public List<String> getGenderOptions() {
        return genderOptions;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }


    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public AppointmentBean getAppointmentBean() {
        return appointmentBean;
    }

    public void setAppointmentBean(AppointmentBean appointmentBean) {
        this.appointmentBean = appointmentBean;
    }
}
