/*
 * List entry for a multi-type adapter: getItemType returns itemType, 0 or 1 by the constants, and
 * the adapter uses it to pick a layout. url, urlThumb and AddType are plain stored values.
 */
package com.norlaria.party_model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PartyReleaseBean implements MultiItemEntity {
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    private int itemType;   //类型


    /**
     * Independent of itemType; only its accessors read or write it.
     */
    private int AddType;

    private String url;  //图片地址 截图地址

    private String urlThumb;  //视频封面地址

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public int getAddType() {
        return AddType;
    }

    public void setAddType(int addType) {
        AddType = addType;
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

    /**
     * Leaves AddType at 0 and urlThumb null.
     */
    public PartyReleaseBean(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;


    }

    /**
     * itemType stays 0, matching ITEM_TYPE_0 until setItemType is called.
     */
    public PartyReleaseBean() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
