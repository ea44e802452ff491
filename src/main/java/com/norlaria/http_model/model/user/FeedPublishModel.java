/*
 * One body shared by the delete, moment and publish feed endpoints, so fields a given call does
 * not use stay null.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/feed/del, POST api/feed/moment, POST api/feed/publish.
 */
public class FeedPublishModel {

    private String content;
    /**
     * Picture data is passed as single Strings, so the caller must encode any list of pictures
     * into one string before setting it.
     */
    private String picInfoJsonStringArr;
    private String picUrls;
    private String ufId;
    private String userId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicInfoJsonStringArr(String picInfoJsonStringArr) {
        this.picInfoJsonStringArr = picInfoJsonStringArr;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setUfId(String ufId) {
        this.ufId = ufId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
