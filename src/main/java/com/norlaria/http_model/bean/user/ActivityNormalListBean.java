/*
 * Holds the status pair and a list of id/name string entries for the normal activity list.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of GET api/activity/normal/list.
 */
public class ActivityNormalListBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until setData runs or the field is bound. getData returns the stored list itself, so
     * callers share it.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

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

    /**
     * Getters only, so id and name stay null unless they are filled reflectively.
     */
    public static class DataDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
