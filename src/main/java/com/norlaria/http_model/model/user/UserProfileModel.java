/*
 * Profile body shared by the full-profile and patch endpoints. Every field starts null, and only
 * the ones whose setter is called carry a value, so a patch can send just the fields that changed.
 * Apart from the two boxed switches, all values are Strings or a list, including height and
 * weight. Only school and showOnlineStatus have getters for reading back.
 */
package com.norlaria.http_model.model.user;

import java.util.List;

/**
 * Request body of POST api/user/patchProfile, POST api/user/profile.
 */
public class UserProfileModel {

    private String bgmInfo;
    private String bgmUrl;
    private String birthday;
    private String city;
    private String greeting;
    private String height;
    private String hobby;
    private String hopeful;
    private String name;
    // boxed: a save that does not set the switches leaves them out of the body
    private Boolean personalizedRecommend;
    /**
     * setPhotoAlbum stores the given list reference, so later edits to that list show up here.
     */
    private List<String> photoAlbum;
    private String province;
    private String reply;
    private String school;
    private String sex;
    private String sexAvatar;
    /**
     * Boxed like personalizedRecommend, so it is null when never set. Its setter takes a primitive
     * int and autoboxes it, which means neither switch can be put back to null through its setter
     * once set.
     */
    private Integer showExpireCPFlag;
    private String showOnlineStatus;
    private String sign;
    private String starSign;
    private String studentStatusCode;
    private String studentStatusDetail;
    private String weight;

    public void setBgmInfo(String bgmInfo) {
        this.bgmInfo = bgmInfo;
    }

    public void setBgmUrl(String bgmUrl) {
        this.bgmUrl = bgmUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHopeful(String hopeful) {
        this.hopeful = hopeful;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Autoboxes the primitive, so after this call personalizedRecommend is never null.
     */
    public void setPersonalizedRecommend(boolean personalizedRecommend) {
        this.personalizedRecommend = personalizedRecommend;
    }

    public void setPhotoAlbum(List<String> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexAvatar(String sexAvatar) {
        this.sexAvatar = sexAvatar;
    }

    /**
     * Autoboxes the int, for example 1 becomes Integer 1.
     */
    public void setShowExpireCPFlag(int showExpireCPFlag) {
        this.showExpireCPFlag = showExpireCPFlag;
    }

    public String getShowOnlineStatus() {
        return showOnlineStatus;
    }

    public void setShowOnlineStatus(String showOnlineStatus) {
        this.showOnlineStatus = showOnlineStatus;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStarSign(String starSign) {
        this.starSign = starSign;
    }

    public void setStudentStatusCode(String studentStatusCode) {
        this.studentStatusCode = studentStatusCode;
    }

    public void setStudentStatusDetail(String studentStatusDetail) {
        this.studentStatusDetail = studentStatusDetail;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
