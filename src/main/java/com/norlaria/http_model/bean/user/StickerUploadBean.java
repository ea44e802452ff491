/*
 * Reply of the sticker upload. DataDTO holds the new sticker's id, URLs and sizes, all stored as
 * Strings, unlike the int sizes in StickerCotBean.
 */
package com.norlaria.http_model.bean.user;

/**
 * Reply of the multipart upload POST apif/sticker/upload.
 */
public class StickerUploadBean {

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
     * Read-only; every field is null when absent.
     */
    public static class DataDTO {

        private String height;
        /**
         * Called id here but stickerId in StickerCotBean, so moving data between the two types
         * must map the names by hand.
         */
        private String id;
        private String thumbHeight;
        private String thumbUrl;
        private String thumbWidth;
        private String url;
        /**
         * Text, not an int; parse it before any arithmetic.
         */
        private String width;

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getThumbHeight() {
            return thumbHeight;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getThumbWidth() {
            return thumbWidth;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }
    }
}
