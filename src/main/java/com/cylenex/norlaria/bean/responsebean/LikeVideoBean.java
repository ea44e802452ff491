/*
 * Wraps the list of liked videos; each LikeVideoListBean reuses the fields of BaseVideoBean and
 * adds only Serializable, so items can be passed between screens.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * 喜欢的视频
 */
public class LikeVideoBean {
    private List<LikeVideoListBean> likeVideoList;

    public List<LikeVideoListBean> getLikeVideoList() {
        return likeVideoList;
    }

    public void setLikeVideoList(List<LikeVideoListBean> likeVideoList) {
        this.likeVideoList = likeVideoList;
    }

    public static class LikeVideoListBean extends BaseVideoBean implements Serializable {
    }
}
