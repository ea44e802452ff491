package com.hyphenate.easeui.bean;

/**
 * Ext of the agreement-expiry cmd message: which side ("attend"/"publish") and the text to show.
 */
public class ExpireBean {

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
