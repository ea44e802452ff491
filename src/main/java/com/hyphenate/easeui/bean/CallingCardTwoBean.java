/*
 * Plain holder of seven string fields with getters and setters and no logic. Every field is null
 * until set, and no value is parsed or checked.
 */
package com.hyphenate.easeui.bean;

/**
 * Ext of the invite-match cmd message (1007): the other user's card.
 */
public class CallingCardTwoBean {

    /**
     * Free text; the meaning of any particular value is left to the code that reads it.
     */
    private String type;
    private String userCode;
    private String age;
    /**
     * Age and distance are strings, so their number format and unit stay as received.
     */
    private String city;
    private String distance;
    private String avatar;
    private String sex;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
