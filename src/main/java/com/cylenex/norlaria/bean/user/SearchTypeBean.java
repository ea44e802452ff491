/*
 * Holds search results whose entries differ by type, so content is a list of Object and callers
 * check each element's type. ContentBeanX wraps one ContributionBean.
 */
package com.cylenex.norlaria.bean.user;

import com.cylenex.norlaria.bean.ContributionBean;
import java.util.List;

/**
 * 搜索结果：内容按类型不同
 */
public class SearchTypeBean {
    private List<Object> content;

    public List<Object> getContent() {
        return content;
    }

    public static class ContentBeanX {
        private ContributionBean content;

        public ContributionBean getContent() {
            return content;
        }
    }
}
