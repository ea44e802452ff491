/*
 * Reply shared by two multipart upload calls: a status, a message and a DataDTO with an id plus a
 * full-size URL and a thumbnail URL.
 */
package com.norlaria.http_model.bean.user;

/**
 * Reply of the multipart uploads POST apif/coupleDateLetter/location/upload, apif/contribution/publish/upload.
 */
public class PublishUploadBean {

    private String returnCode;
    private String returnMessage;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Read-only; its three Strings are null when the reply omits them.
     */
    public static class DataDTO {

        /**
         * The id comes back as a String, so keep it as text when sending it back.
         */
        private String publishId;
        private String thumbUrl;
        private String url;

        public String getPublishId() {
            return publishId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
