/*
 * Nests the user's works under data: data.userWorksVideoList holds BaseVideoBean entries made
 * Serializable. Callers reach the list through getData, so data must be non-null before the list
 * can be read.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品列表
 */
public class WorksBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserWorksVideoListBean> userWorksVideoList;

        public List<UserWorksVideoListBean> getUserWorksVideoList() {
            return userWorksVideoList;
        }

        public void setUserWorksVideoList(List<UserWorksVideoListBean> userWorksVideoList) {
            this.userWorksVideoList = userWorksVideoList;
        }

        public static class UserWorksVideoListBean extends BaseVideoBean implements Serializable {
        }
    }
}
