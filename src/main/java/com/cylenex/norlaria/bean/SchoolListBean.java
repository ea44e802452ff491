/*
 * Wraps a list of schools; each entry exposes only its name, and the list stays null until it is
 * filled.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 学校列表
 */
public class SchoolListBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
