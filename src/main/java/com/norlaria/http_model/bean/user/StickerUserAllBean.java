/*
 * Lists all of a user's stickers as DataDTO entries. They have the same fields as
 * StickerCotBean.DataDTO but are a separate class, so instances of the two cannot be swapped.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/sticker/userAll.
 */
public class StickerUserAllBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when absent; check it before iterating.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Read-only; the int sizes default to 0 and the Strings to null.
     */
    public static class DataDTO {

        private int height;
        /**
         * getData returns the list in the order in which it was stored; nothing here sorts it by
         * seqNo.
         */
        private int seqNo;
        private String stickerId;
        private int thumbHeight;
        private String thumbUrl;
        private int thumbWidth;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public String getStickerId() {
            return stickerId;
        }

        public int getThumbHeight() {
            return thumbHeight;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public int getThumbWidth() {
            return thumbWidth;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }
}
