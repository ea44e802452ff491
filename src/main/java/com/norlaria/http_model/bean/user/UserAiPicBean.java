/*
 * Carries a list of AI picture entries, each with an id, a full-size URL and a thumbnail URL, plus
 * a status and a message.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/user/aiPic.
 */
public class UserAiPicBean {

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
     * Read-only; all three Strings are null when the reply omits them.
     */
    public static class DataDTO {

        private String id;
        private String picUrl;
        private String thumbPicUrl;

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getThumbPicUrl() {
            return thumbPicUrl;
        }
    }
}
