/*
 * A mutable holder for one picture slot. Its public position and url fields and private
 * thumbnailUrl can also be read and written through getters and setters. The three-argument
 * constructor fills all three fields; the empty one leaves position at 0 and both strings null.
 */
package com.norlaria.party_model.model;

/**
 * 一张待上传/已上传的图片：position 是它在发布页图片格里的位置，url 先是本地路径，上传后是服务端地址
 */
public class UploadImagesModel {
    public int position;
    public String url;
    /**
     * Unlike the other two fields, this one is reachable only through its accessors.
     */
    private String thumbnailUrl;

    public UploadImagesModel() {
    }

    public UploadImagesModel(int position, String url, String thumbnailUrl) {
        this.position = position;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
