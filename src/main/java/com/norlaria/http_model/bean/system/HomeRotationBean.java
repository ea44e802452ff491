/*
 * Carries a status code, a message and a list of rotation entries. Each entry is a read-only set
 * of strings describing one activity and its banner.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of POST api/home/rotation.
 */
public class HomeRotationBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until setData is called or the field is bound. Callers should treat a missing list and
     * an empty list as separate cases.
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
     * The entry exposes getters only, so its six strings stay null unless they are filled by
     * reflection-based binding.
     */
    public static class DataDTO {

        private String activityId;
        private String activityUrl;
        private String bannerUrl;
        private String name;
        private String relatedActivityId;
        private String type;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getName() {
            return name;
        }

        public String getRelatedActivityId() {
            return relatedActivityId;
        }

        public String getType() {
            return type;
        }
    }
}
