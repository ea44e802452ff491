/*
 * Uploads media files, and submits, deletes and looks up contributions. Upload methods send a
 * multipart part named sourceFile that holds the file, plus a map of fields that starts with the
 * session user id. Submission and deletion build a JSON body from generateCommonParams. When the
 * login id is missing or an argument is bad, they report it to the observer's onError without
 * calling the server. Every method composes HttpFactory.schedulers(). When the observer is null,
 * it still subscribes with no handler, so the request runs and its result is dropped. The single
 * instance is created lazily.
 */
package com.cylenex.norlaria.http.api;

import com.google.gson.Gson;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.media.ContributionInfo;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.http.MimeType;
import com.cylenex.norlaria.http.api.upload.response.UploadBgmResponse;
import com.cylenex.norlaria.http.api.upload.response.UploadPhotoResponse;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.encrypt.AESEncrypt;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class APIPublish extends BaseApi {

    private static APIPublish api;

    public static APIPublish instance() {
        if (api == null) {
            api = new APIPublish();
        }
        return api;
    }

    /**
     * 上传图片
     *
     * @param filePath
     * @param sequence
     * @param publishId
     * @param httpDisposable
     */
    public void uploadPhoto(String filePath, int sequence, String publishId, HttpDisposable<ApiResponse<UploadPhotoResponse>> httpDisposable) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionUtil.getUserId());
        // publishId is omitted from the fields when it is null, rather than sent empty.
        if (publishId != null) {
            map.put("publishId", publishId);
        }
        map.put("sequence", sequence);
        // Only sequence 0 gets cover 0; any other sequence, e.g. 2, gets cover 1.
        map.put("cover", sequence == 0 ? 0 : 1);
        map.put("type", "contribution");
        // filePath is used as given; file.getName() keeps only the last path segment as the part's
        // file name.
        File file = new File(filePath);
        // OkHttp opens the file only when it writes the body, so a bad path makes the request fail
        // later instead of throwing here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //multipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("sourceFile", file.getName(), requestFile);
        Observable<ApiResponse<UploadPhotoResponse>> uploadPhoto = HttpRequest.getInstance().uploadPhoto(body, map).compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            uploadPhoto.subscribe(httpDisposable);
        } else {
            uploadPhoto.subscribe();
        }
    }


    /**
     * 违规上传
     *
     * @param filePath
     * @param sequence
     * @param publishId
     * @param httpDisposable
     */
    public void uploadReportPhoto(String filePath, String reportId, int sequence, String publishId, HttpDisposable<ApiResponse<UploadPhotoResponse>> httpDisposable) {
        // Same multipart shape as uploadPhoto, but without the cover or type fields, and sent to
        // the uploadAcusation endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SessionUtil.getUserId());
        if (publishId != null) {
            map.put("publishId", publishId);
        }
        map.put("sequence", sequence);
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //multipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("sourceFile", file.getName(), requestFile);
        Observable<ApiResponse<UploadPhotoResponse>> uploadPhoto = HttpRequest.getInstance().uploadAcusation(body, map).compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            uploadPhoto.subscribe(httpDisposable);
        } else {
            uploadPhoto.subscribe();
        }
    }

    /**
     * description 上传背景音乐
     * @param publishId 投稿id 不确定 传null
     * @param httpDisposable 回调
     */
    public void uploadBgm(String publishId, String bgmFilePath, HttpDisposable<ApiResponse<UploadBgmResponse>> httpDisposable) {
        //上传背景音乐
        Map<String, Object> map = new HashMap<>();
        // Carries only userId and an optional publishId; unlike the image uploads, there is no
        // sequence field.
        map.put("userId", SessionUtil.getUserId());
        if (publishId != null) {
            map.put("publishId", publishId);
        }
        //BGM
        File file = new File(bgmFilePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //multipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("sourceFile", file.getName(), requestFile);
        // The BGM file is wrapped the same way as an image, and the observer receives an
        // UploadBgmResponse.
        Observable<ApiResponse<UploadBgmResponse>> uploadPhoto = HttpRequest.getInstance().uploadBgm(body, map).compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            uploadPhoto.subscribe(httpDisposable);
        } else {
            uploadPhoto.subscribe();
        }
    }

    /**
     * 稿件投稿
     *
     * @param reqTime
     * @param format
     * @param stereoFormat
     * @param title
     * @param videoCover
     * @param httpDisposable
     */
    public void contributionSubmission(String reqTime, int format, int stereoFormat, String title, String videoCover, Observer<ApiSimpleDataResponse<Long>> httpDisposable) {
        Map<String, Object> map = generateCommonParams();
        // Signed out reports an error to the observer and returns.
        if (getLoginUserId() == null) {
            if (httpDisposable != null) {
                httpDisposable.onError(new IllegalArgumentException("参数错误"));
            }
            return;
        }
        // The login id is sent in its toString() form.
        map.put("userId", getLoginUserId().toString());
        map.put("reqTime", reqTime);
        // format and stereoFormat go in as JSON numbers, and title and videoCover as strings; a
        // default Gson leaves out null strings.
        map.put("format", format);
        map.put("stereoFormat", stereoFormat);
        map.put("title", title);
        map.put("videoCover", videoCover);

        // The map is serialized with a new Gson and sent with the UTF-8 JSON content type.
        String parameterJson = new Gson().toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), parameterJson);

        Observable<ApiSimpleDataResponse<Long>> staffSignIn = HttpRequest
                .getInstance()
                .contributionSubmission(requestBody)
                .compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            staffSignIn.subscribe(httpDisposable);
        } else {
            staffSignIn.subscribe();
        }
    }

    /**
     * 稿件删除
     *
     * @param id
     * @param httpDisposable
     */
    public void contributionDeletion(String id, Observer<ApiSimpleDataResponse<Boolean>> httpDisposable) {
        // Has three early exits, each reported through onError when an observer exists: no login
        // id, an id that CommonUtils.isStringEmpty treats as empty, or encryption throwing.
        Map<String, Object> map = generateCommonParams();
        // The login check runs before the id is validated, so a signed-out call reports the same
        // error whatever id it was given.
        if (getLoginUserId() == null) {
            if (httpDisposable != null) {
                httpDisposable.onError(new IllegalArgumentException("参数错误"));
            }
            return;
        }
        // The login id goes under aid here, not under userId as in contributionSubmission.
        map.put("aid", getLoginUserId().toString());
        if (CommonUtils.isStringEmpty(id)) {
            if (httpDisposable != null) {
                httpDisposable.onError(new IllegalArgumentException("参数错误"));
            }
            return;
        }
        try {
            // The id is not sent in clear: its UTF-8 bytes are encrypted with AESEncrypt, and
            // parseToHexStr turns the result into hex before it is put in the map.
            map.put("id", AESEncrypt.parseToHexStr(AESEncrypt.encrypt(id.getBytes(StandardCharsets.UTF_8), "YOUR_AES_KEY")));
        } catch (Exception e) {
            if (httpDisposable != null) {
                // Any encryption failure is replaced by a generic Exception, so the original cause
                // never reaches the observer.
                httpDisposable.onError(new Exception("应用开了点小差"));
            }
            return;
        }

        String parameterJson = new Gson().toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), parameterJson);

        Observable<ApiSimpleDataResponse<Boolean>> staffSignIn = HttpRequest
                .getInstance()
                .contributionDeletion(requestBody)
                .compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            staffSignIn.subscribe(httpDisposable);
        } else {
            staffSignIn.subscribe();
        }
    }

    /**
     * 根据稿件ID查询详情
     *
     * @param id
     * @param httpDisposable
     */
    public void queryContributionById(String id, Observer<ApiSimpleDataResponse<ContributionInfo>> httpDisposable) {
        Observable<ApiSimpleDataResponse<ContributionInfo>> staffSignIn = HttpRequest
                .getInstance()
                .queryContributionById(id, getLoginUserId())
                .compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            staffSignIn.subscribe(httpDisposable);
        } else {
            staffSignIn.subscribe();
        }
    }

    /**
     * 获取稿件相关多媒体信息列表
     *
     * @param tag
     * @param httpDisposable
     */
    public void loadContributionMedia(String tag, Observer<ApiResponse<List<PlayFileBean>>> httpDisposable) {
        Gson gson = new Gson();
        Map<String, Object> param = generateCommonParams();
        param.put("tag", tag);
        String json = gson.toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse(MimeType.APPLICATION_JSON_UTF8), json);
        // The observer is typed on ApiResponse, whereas queryContributionById's observer uses
        // ApiSimpleDataResponse.
        Observable<ApiResponse<List<PlayFileBean>>> getCaptcha = HttpRequest.getInstance().getContributionMedia(tag).compose(HttpFactory.schedulers());
        if (httpDisposable != null) {
            getCaptcha.subscribe(httpDisposable);

        } else {
            getCaptcha.subscribe();
        }
    }
}
