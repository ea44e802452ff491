/*
 * Models the task list reply as a status code, a message and a list of DataDTO tasks. Each task
 * exposes read-only strings plus one int counter, the only field with a setter, so the client can
 * change that counter in place after parsing.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/activity/task/list.
 */
public class ActivityTaskListBean {

    private String returnCode;
    private String returnMessage;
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

        private String content;
        private String icon;
        private String id;
        /**
         * Primitive int, so it is 0 when the reply omits it; setResidueTally overwrites it on the
         * shared entry, so every holder of the same list sees the new count.
         */
        private int residueTally;
        private String reward;
        private String type;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getResidueTally() {
            return residueTally;
        }

        public void setResidueTally(int residueTally) {
            this.residueTally = residueTally;
        }

        public String getReward() {
            return reward;
        }

        public String getType() {
            return type;
        }
    }
}
