/*
 * Plain holder for a list row pairing a chat user with a selection type and a blacklist flag, with
 * no logic.
 */
package com.cylenex.norlaria.bean;

import com.hyphenate.easeui.domain.EaseUser;

//好友跟黑名单
public class BlakcAndDeleteFriendBean {
    private EaseUser easeUser;
    /**
     * Stored exactly as passed in, with no range check.
     */
    private int selectType;
    private boolean isblack;


    public BlakcAndDeleteFriendBean(EaseUser easeUser, int selectType, boolean isblack) {
        this.easeUser=easeUser;
        this.selectType=selectType;
        this.isblack=isblack;
    }

    public boolean getIsblack() {
        return isblack;
    }

    public void setIsblack(boolean isblack) {
        this.isblack = isblack;
    }

    public EaseUser getEaseUser() {
        return easeUser;
    }

    /**
     * Despite its name, this replaces the whole stored EaseUser object.
     */
    public void setUserName(EaseUser easeUser) {
        this.easeUser = easeUser;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }


}
