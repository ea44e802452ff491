/*
 * Read-only holder with a single name string.
 */
package com.cylenex.norlaria.bean;

/**
 * 开场白
 */
public class ProLogBean {
    private String name;

    public String getName() {
        return name;
    }
}
