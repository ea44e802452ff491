package com.norlaria.base_model.bean;

/**
 * Event 128: someone's attendance changed (actionType "2": the new-attendee mark was read).
 */
public class AttentBean {
    private String actionType;
    private String userId;

    public String getActionType() {
        return actionType;
    }

    public String getUserId() {
        return userId;
    }
}
