/*
 * One list entry: contentType names its kind and content holds the value as a plain Object, so
 * readers check the type and cast.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 列表的一项：类型（contentType）和内容（动态或用户）
 */
public class ContentBean implements Serializable {
    private String contentType;
    private Object content;

    public String getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
