/*
 * Plain data holder of nine String fields with a getter and setter each; no field is parsed,
 * checked or defaulted, so an unset field reads as null.
 */
package com.hyphenate.easeui.bean;

/**
 * Params of the older match card ("match_card_msg"); actionState "1" agreed, "2" cancelled.
 */
public class OldCallingCardBean {

    /**
     * Kept as given; nothing here rejects empty or null text.
     */
    private String userCode;
    private String userName;
    private String userSex;
    /**
     * Age, city, distance, height and weight are all kept as text, so units and number format are
     * whatever the sender put in; nothing here converts them.
     */
    private String userAge;
    private String userCity;
    private String userDistance;
    private String userHeight;
    private String userWeiht;
    /**
     * Kept as text; values other than the two in the class comment are not rejected here, so
     * readers must handle them.
     */
    private String actionState;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public String getUserWeiht() {
        return userWeiht;
    }

    public void setUserWeiht(String userWeiht) {
        this.userWeiht = userWeiht;
    }

    public String getActionState() {
        return actionState;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

}
