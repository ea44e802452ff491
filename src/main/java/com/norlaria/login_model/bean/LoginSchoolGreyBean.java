package com.norlaria.login_model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * School choice row: itemType 0 is a fixed entry ("其他"), 1 the school name row; checked marks
 * the chosen one.
 */
public class LoginSchoolGreyBean implements MultiItemEntity {
    private int itemType;
    private String content;
    private boolean checked;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
