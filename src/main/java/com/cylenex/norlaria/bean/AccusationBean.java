/*
 * Holds one report category as an id and a display name, both read-only.
 */
package com.cylenex.norlaria.bean;

/**
 * 举报类型
 */
public class AccusationBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
