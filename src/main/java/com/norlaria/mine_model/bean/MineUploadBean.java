/*
 * Holds one upload list entry for a multi-type adapter, which reads getItemType to pick the row
 * layout; the two ITEM_TYPE constants are the values meant for that.
 */
package com.norlaria.mine_model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineUploadBean implements MultiItemEntity {
    //列表项类型
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    private int itemType;
    private String url;
    private int AddType; //用于判断添加的状态

    public MineUploadBean(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    /**
     * Leaves itemType at 0, which equals ITEM_TYPE_0, and leaves url and AddType unset.
     */
    public MineUploadBean() {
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

    @Override
    public int getItemType() {
        return itemType;
    }
}
