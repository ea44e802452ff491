/*
 * Generic page of results: the items in content, the page size, and the total count as a long.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.util.List;

/**
 * 分页数据
 */
public class PageBean<T> {
    private List<T> content;
    private int size;
    private long total;

    public List<T> getContent() {
        return content;
    }

    public int getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }
}
