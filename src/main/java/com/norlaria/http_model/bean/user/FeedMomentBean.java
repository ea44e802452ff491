/*
 * Wraps the moment-feed reply: a status code and message plus one DataDTO holding text, a count
 * and a photos string. The outer fields have setters, while the nested object is read-only.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of POST api/feed/moment.
 */
public class FeedMomentBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when no data was assigned, and getData then returns null, so check it before reading.
     */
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

    public static class DataDTO {

        private String content;
        /**
         * An int, so it reads 0 when never assigned rather than null.
         */
        private int feedCnt;
        /**
         * One String, not a list of pictures.
         */
        private String photos;

        public String getContent() {
            return content;
        }

        public int getFeedCnt() {
            return feedCnt;
        }

        public String getPhotos() {
            return photos;
        }
    }
}
