/*
 * Collected feed posts, which use the same shared ContentBean entries as DynamicListBean.
 */
package com.cylenex.norlaria.bean.user;

import com.cylenex.norlaria.bean.ContentBean;
import java.util.List;

/**
 * 收藏的动态
 */
public class MyCollectionDynamicBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }
}
