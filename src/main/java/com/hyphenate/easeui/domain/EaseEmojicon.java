package com.hyphenate.easeui.domain;

/**
 * One emoji of the default panel: the emoji text itself (icon) and an optional caption (name).
 */
public class EaseEmojicon {

    private String icon;
    private String name;

    public EaseEmojicon(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
