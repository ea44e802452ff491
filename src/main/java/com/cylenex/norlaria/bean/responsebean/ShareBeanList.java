/*
 * List of shareable videos; each ShareBean gives the video url, its name and its like count, all
 * read-only.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.util.List;

/**
 * 分享列表
 */
public class ShareBeanList {
    /**
     * Replaced as a whole through setShareBeanList, because the entries themselves have no
     * setters.
     */
    private List<ShareBean> shareBeanList;

    public List<ShareBean> getShareBeanList() {
        return shareBeanList;
    }

    public void setShareBeanList(List<ShareBean> shareBeanList) {
        this.shareBeanList = shareBeanList;
    }

    public static class ShareBean {
        private String videoUrl;
        private String videoName;
        private int likeNumber;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getLikeNumber() {
            return likeNumber;
        }
    }
}
