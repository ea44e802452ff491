/*
 * Serves as the reply shape for several multipart uploads: a status code, a message and a data
 * string.
 */
package com.norlaria.http_model.bean.system;

/**
 * Reply of the multipart uploads POST apif/feedback/file/upload, apif/user/patchPhotoAlbum, apif/user/uploadBgm, apif/user/avatar.
 */
public class FeedbackFileUploadBean {

    private String returnCode;
    private String returnMessage;
    /**
     * One plain String shared by every upload endpoint listed above; it is null when the reply
     * carries no data.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
