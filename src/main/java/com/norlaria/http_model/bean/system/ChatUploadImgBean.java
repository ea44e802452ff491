/*
 * Carries the image upload reply: a status code, a message and a boolean data flag.
 */
package com.norlaria.http_model.bean.system;

/**
 * Reply of the multipart upload POST apif/chat/uploadImg.
 */
public class ChatUploadImgBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Primitive boolean, so a missing data field reads as false; getData uses the get prefix
     * rather than is, so bean tools see a property named data.
     */
    private boolean data;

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

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
