/*
 * Models the activity list reply as a status code and message plus a list of DataDTO entries, each
 * carrying six string fields for one activity. The top level has getters and setters, while each
 * entry exposes getters only.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/activity/list.
 */
public class ActivityListBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null, not empty, when the reply omits the list, so iterating getData without a check can
     * throw.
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

    public static class DataDTO {

        private String cover;
        private String id;
        private String name;
        /**
         * Typed as String like id, so any comparison with another entry's id uses string equality.
         */
        private String relatedActivityId;
        private String type;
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

        public String getRelatedActivityId() {
            return relatedActivityId;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
