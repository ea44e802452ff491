/*
 * Reuses the row type of CoupleDateLetterPageBean as its payload, so a detail reply and a page
 * entry share one shape. Any change to that row type changes both.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of POST api/coupleDateLetter/inviteCardDetail.
 */
public class InviteCardDetailBean {

    private String returnCode;
    private String returnMessage;
    /**
     * One row, not a page; it is null until set, so check it before reading.
     */
    private CoupleDateLetterPageBean.DataDTO.ContentDto data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public CoupleDateLetterPageBean.DataDTO.ContentDto getData() {
        return data;
    }

    public void setData(CoupleDateLetterPageBean.DataDTO.ContentDto data) {
        this.data = data;
    }
}
