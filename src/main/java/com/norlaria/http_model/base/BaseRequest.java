/*
 * Serves as the base for request classes. It turns model objects into OkHttp bodies: JSON through
 * Gson, or multipart forms that combine one file part with fixed text fields. fileRequest then
 * wraps a body into a POST request that carries the token and device headers. Subclasses build a
 * body first and then pass it to fileRequest with the target URL. anomaly reports a failure as
 * code 0 when there is no network and code 1 otherwise, with an optional toast.
 */
package com.norlaria.http_model.base;

import android.os.Build;

import com.google.gson.Gson;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.http_model.callback.RequestExtremelyListener;
import com.norlaria.http_model.model.system.AccusationUploadModel;
import com.norlaria.http_model.model.system.ChatUploadImgModel;
import com.norlaria.http_model.model.user.PublishUploadModel;
import com.norlaria.http_model.model.user.StickerUploadModel;
import com.norlaria.http_model.model.user.UploadLocationPhotoModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BaseRequest {

    /**
     * Created once per request object and reused by every call to body().
     */
    protected Gson gson;

    public BaseRequest() {
        gson = new Gson();
    }

    //model转为对应的 RequestBody
    protected RequestBody body(Object parameter) {
        // A null parameter serializes to the text "null" rather than an empty body.
        String express = gson.toJson(parameter);
        // No charset is given, so OkHttp encodes the string as UTF-8 and adds that charset to the
        // content type.
        return RequestBody.create(MediaType.parse("application/json"), express);
    }

    //图片上传
    protected RequestBody fileBody(String key, File file) {
        // The part's file name sent to the server is the local file name, without its path.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(key, file.getName(), fileRequestBody)
                .build();
    }

    //个人文件上传，区分文件视频，只有视频没有封面
    protected RequestBody fileBodyTwo(PublishUploadModel pm) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pm.getSourceFile());
        // A missing cover is sent as the text "0", so the form always carries a cover field. Both
        // branches send ignoreAuditFlag as "1".
        if (pm.getCover() == null)
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("sourceFile", pm.getSourceFile().getName(), fileRequestBody)
                    .addFormDataPart("cover", "0")
                    .addFormDataPart("publishId", pm.getPublishId())
                    .addFormDataPart("ignoreAuditFlag", "1")
                    .build();
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sourceFile", pm.getSourceFile().getName(), fileRequestBody)
                .addFormDataPart("cover", pm.getCover())
                .addFormDataPart("publishId", pm.getPublishId())
                .addFormDataPart("ignoreAuditFlag", "1")
                .build();
    }

    //定位图片上传
    protected RequestBody fileBody(UploadLocationPhotoModel pm) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pm.getSourceFile());

        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sourceFile", pm.getSourceFile().getName(), fileRequestBody)
                .addFormDataPart("toUserId", pm.getToUserId())
                .build();
    }

    //表情包添加
    protected RequestBody fileBody(StickerUploadModel sm) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), sm.getFile());

        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", sm.getFile().getName(), fileRequestBody)
                .addFormDataPart("collectFlag", sm.isCollectFlag() + "")
                .build();
    }

    //举报上传
    protected RequestBody fileBodyThree(AccusationUploadModel pm) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pm.getSourceFile());
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sourceFile", pm.getSourceFile().getName(), fileRequestBody)
                .addFormDataPart("userId", pm.getUserId())
                .addFormDataPart("publishId", pm.getPublishId())
                .addFormDataPart("sequence", pm.getSequence())
                .build();
    }

    //环信聊天图片上传
    protected RequestBody fileBodyFour(ChatUploadImgModel pm) {
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pm.getFile());
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", pm.getFile().getName(), fileRequestBody)
                .build();
    }

    //通过本地情况 返回异常
    protected void anomaly(boolean prompt, RequestExtremelyListener extremelyListener) {
        // Connectivity is checked first. Any failure while online is reported as code 1, whatever
        // its cause. prompt only controls the toast, and the listener is called in both cases.
        if (!NetworkUtils.isConnected()) {//是否联网
            if (prompt) KToast.showToast(0, "请连接网络");
            extremelyListener.onExtremely(0);
        } else {//服务器异常
            if (prompt) KToast.showToast(0, "服务器开小差");
            extremelyListener.onExtremely(1);
        }
    }

    //fileRequestBody 生成request
    public Request fileRequest(RequestBody fileBody, String url) {
        // Headers are read again on every call, so a token change applies to the next request. lat
        // and lon are always sent empty, and the method is always POST, whatever body is given.
        return new Request.Builder()
                .addHeader("o-toke", HttpRouterSingleton.getInstance(1).dbService.getToken())
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("os_device", Build.PRODUCT)
                .addHeader("os_band", Build.BRAND)
                .addHeader("app_terminal", "APP")
                .addHeader("app_version", HttpRouterSingleton.getInstance(0).singletonService.appVersion())
                .addHeader("os_id", HttpRouterSingleton.getInstance(0).singletonService.getAndroidId())
                .addHeader("lat", "")
                .addHeader("lon", "")
                .url(url)
                .post(fileBody)
                .build();
    }

}
