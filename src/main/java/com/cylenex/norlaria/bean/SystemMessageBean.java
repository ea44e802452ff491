/*
 * Wraps one chat SDK EMMessage together with a row type, so a multi-item list adapter can choose
 * the layout for the row from getItemType.
 */
package com.cylenex.norlaria.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMMessage;

/**
 * 系统消息的一条：类型（1 举报结果，2 文本，3 活动）和消息
 */
public class SystemMessageBean implements MultiItemEntity {
    private EMMessage message;
    /**
     * Holds the row type from the class note; it stays 0, which matches no listed type, until
     * setItemType is called.
     */
    private int itemType;

    public EMMessage getMessage() {
        return message;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
