/*
 * Response data with a publish id and a thumbnail URL; the fields have no setters and are read
 * through getters.
 */
package com.cylenex.norlaria.http.api.upload.response;

/**
 * 上传图片的返回
 */
public class UploadPhotoResponse {
    private String publishId;
    private String thumbUrl;

    public String getPublishId() {
        return publishId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
