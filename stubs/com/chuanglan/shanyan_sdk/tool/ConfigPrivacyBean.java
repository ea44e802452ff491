// Stand-in for the ShanYan one-key login SDK's privacy entry (com.chuanglan.shanyan_sdk).
package com.chuanglan.shanyan_sdk.tool;

public class ConfigPrivacyBean {

    private final String name;
    private final String url;
    private String title;
    private int color;

    public ConfigPrivacyBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
