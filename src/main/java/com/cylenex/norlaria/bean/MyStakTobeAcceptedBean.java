/*
 * Page wrapper for tasks. Its content list uses the nested ContentBean, which inside this class
 * shadows the top-level bean of the same name.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 我的开动
 */
public class MyStakTobeAcceptedBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String code;
        private String content;
        private String cover;
        private String contributionId;
        private String dueDate;
        private String opposite;
        private String topic;
        /**
         * status is an int code with values not defined here; dueDate stays a String.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getContributionId() {
            return contributionId;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getOpposite() {
            return opposite;
        }

        public String getTopic() {
            return topic;
        }

        public int getStatus() {
            return status;
        }
    }
}
