/*
 * List entry for a multi-type adapter. The adapter reads itemType through getItemType to pick a
 * row layout, and url holds the row's content.
 */
package com.norlaria.login_model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LoginReleaseBean implements MultiItemEntity {
    public final static int ITEM_TYPE_0 = 0;
    public final static int ITEM_TYPE_1 = 1;
    private int itemType;
    private String url;
    /**
     * Neither constructor sets this, so it stays 0 until setAddType is called.
     */
    private int AddType;

    public int getAddType() {
        return AddType;
    }

    public void setAddType(int addType) {
        AddType = addType;
    }

    public LoginReleaseBean(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    public LoginReleaseBean() {

    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
