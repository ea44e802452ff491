/*
 * Page of feed posts, each one the shared ContentBean from the bean package.
 */
package com.cylenex.norlaria.bean.user;

import com.cylenex.norlaria.bean.ContentBean;
import java.util.List;

/**
 * 动态列表
 */
public class DynamicListBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }
}
