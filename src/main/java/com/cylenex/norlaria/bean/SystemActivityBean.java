/*
 * Carries one activity system message: its id, title, description, cover image, target url and a
 * datetime string. It has getters only, so every field is read-only after loading.
 */
package com.cylenex.norlaria.bean;

/**
 * 系统消息：活动
 */
public class SystemActivityBean {
    private String id;
    private String title;
    private String desc;
    private String cover;
    private String url;
    private String datetime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getDatetime() {
        return datetime;
    }
}
