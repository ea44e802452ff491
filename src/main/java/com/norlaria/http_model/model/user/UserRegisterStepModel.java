/*
 * Collects one registration-step report as six string fields that a caller fills through the
 * setters. Only actionType, elementValue and timestamp have getters, so only those three can be
 * read back from Java.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/action/registerStep, POST api/user/action/registerStep/{userIdType}.
 */
public class UserRegisterStepModel {

    private String actionType;
    private String atdIds;
    private String elementValue;
    private String sdkDeviceId;
    private String sdkPlatform;
    /**
     * The timestamp is kept as a String, so no date type or format is imposed here and the caller
     * chooses the text.
     */
    private String timestamp;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAtdIds(String atdIds) {
        this.atdIds = atdIds;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public void setSdkDeviceId(String sdkDeviceId) {
        this.sdkDeviceId = sdkDeviceId;
    }

    public void setSdkPlatform(String sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
