/*
 * Wraps the reply for one activity's normal info: a status code, a message and a single DataDTO
 * whose cover, id, name and url strings are exposed through getters alone.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/activity/normal/info.
 */
public class ActivityNormalInfoBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when the reply holds no data object, and the four string fields inside are likewise
     * null, not empty, when absent.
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

        private String cover;
        private String id;
        private String name;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
