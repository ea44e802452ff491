/*
 * List entry for a multi-type adapter: getItemType returns the type given at construction, which
 * the adapter uses to pick a layout (EDIT 0, CHECK 1, SELECT 2).
 */
package com.cylenex.norlaria.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//主页对象
public class MeBean implements MultiItemEntity {
    public static final int EDIT = 0;
    public static final int CHECK = 1;
    public static final int SELECT = 2;
    private int fieldType;

    public MeBean(int fileType) {
        this.fieldType = fileType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }


}
