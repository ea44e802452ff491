/*
 * Response data that carries only a publish id, read through its getter.
 */
package com.cylenex.norlaria.http.api.upload.response;

/**
 * 上传背景音乐的返回
 */
public class UploadBgmResponse {
    private String publishId;

    public String getPublishId() {
        return publishId;
    }
}
