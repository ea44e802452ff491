/*
 * Dispute body shared by the dispute and respond-to-dispute endpoints.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/coupleDateLetter/dispute, POST api/coupleDateLetter/respDispute.
 */
public class RespDisPuteModel {

    private String cdlId;
    private String content;
    /**
     * picArr is a single String, so the caller encodes any pictures into it; userRole marks which
     * side of the letter sends the request.
     */
    private String picArr;
    private String userId;
    private String userRole;

    public void setCdlId(String cdlId) {
        this.cdlId = cdlId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicArr(String picArr) {
        this.picArr = picArr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
