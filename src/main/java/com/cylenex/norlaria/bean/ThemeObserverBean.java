/*
 * Notice that carries a theme id and its new collect state, both filled in by the sender.
 */
package com.cylenex.norlaria.bean;

/**
 * 主题收藏变化的通知
 */
public class ThemeObserverBean {
    private String id;
    private boolean collect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
