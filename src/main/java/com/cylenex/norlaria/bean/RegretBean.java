/*
 * Holds one regret reason as an id and a display name, both read-only.
 */
package com.cylenex.norlaria.bean;

/**
 * 遗憾的原因
 */
public class RegretBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
