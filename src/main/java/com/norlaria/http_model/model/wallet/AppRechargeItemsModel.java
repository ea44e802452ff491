/*
 * Filters for the gift lists: another user's id, a sex value and a list of type strings, all set
 * through setters only.
 */
package com.norlaria.http_model.model.wallet;

import java.util.List;

/**
 * Request body of POST api/accountInfo/gift/list, POST api/gift/allGiftSex, POST api/gift/allGiftTicketFree.
 */
public class AppRechargeItemsModel {

    private String otherUserId;
    private String sex;
    private List<String> type;

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through here.
     */
    public void setType(List<String> type) {
        this.type = type;
    }
}
