/*
 * Wraps the list of collected videos; each CollectListBean reuses the fields of BaseVideoBean and
 * adds only Serializable.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的视频
 */
public class CollectVideoBean {
    private List<CollectListBean> collectList;

    public List<CollectListBean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectListBean> collectList) {
        this.collectList = collectList;
    }

    public static class CollectListBean extends BaseVideoBean implements Serializable {
    }
}
