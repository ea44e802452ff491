/*
 * Carries three Strings: a zxh id, an action type and the id of another user, each null until its
 * setter runs.
 */
package com.norlaria.http_model.model.system;

public class ClickZxhModel {
    private String zxhId;
    /**
     * Any String is accepted; nothing here limits which action types may be set.
     */
    private String actionType;
    private String otherUserId;//被查看用户id

    public String getZxhId() {
        return zxhId;
    }

    public void setZxhId(String zxhId) {
        this.zxhId = zxhId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }
}
