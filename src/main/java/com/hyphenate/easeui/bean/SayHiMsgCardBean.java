/*
 * Holds the data behind a say-hi message card as plain strings: the greeting content and its type,
 * the item's category and requirement details, and profile fields of the user such as name, age,
 * school, location and distance. Every field has its own getter and setter except agreeFlag, which
 * is read back only as a boolean through isAgreeFlag. No method validates or converts a value, so
 * unset fields stay null. toString joins every field except agreeFlag into one line.
 */
package com.hyphenate.easeui.bean;

import com.hyphenate.easeui.utils.EaseStringUtil;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until its setter
 * runs.
 */
public class SayHiMsgCardBean {
    private String cpId;
    private String userThinkStatus;
    //招呼内容
    private String sayHiContent;

    //项目category的值
    private String category;
    //项目requirementDetails的值
    private String requirementDetails;

    private String attendId;
    private String userCity;
    private String userSex;
    private String userProvince;
    private String userAvatar;
    //sayhi消息类型
    private String sayHiContentType;
    /**
     * Distance, age and the other numeric-looking values are kept as text, so any parsing or
     * formatting is left to whoever reads the bean.
     */
    private String userDistance;
    //判断同意的状态使用
    private String agreeFlag;

    /**
     * True only when agreeFlag passes EaseStringUtil.isNotBlank and equals "true" exactly, case
     * included; "TRUE" gives false. The check runs first so equals is not called on a missing
     * value.
     */
    public boolean isAgreeFlag() {
        return EaseStringUtil.isNotBlank(agreeFlag)&&agreeFlag.equals("true");
    }

    /**
     * Stores the raw text unchanged; no getter returns it, so the only way to read it is the
     * boolean from isAgreeFlag.
     */
    public void setAgreeFlag(String agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public String getAttendId() {
        return attendId;
    }

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSayHiContentType() {
        return sayHiContentType;
    }

    public void setSayHiContentType(String sayHiContentType) {
        this.sayHiContentType = sayHiContentType;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }


    /**
     * This second group of fields is declared after the methods above; in Java their place in the
     * class body does not change access or initialization, and they start null like the rest.
     */
    private String userName;
    private String userId;
    private String userAge;
    private String userCode;
    // 学校
    private String userSchool;
    private String datingHope;
    /**
     * userAgreedStatus is stored apart from agreeFlag and neither setter touches the other, so the
     * two can hold different values while isAgreeFlag reads agreeFlag alone.
     */
    private String userAgreedStatus;
    // 在读状态
    private String userStudentStatusDetail;
    // 学历
    private String userSchoolLevel;
    // signature
    private String userSign;
    private String userIpRegion;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public String getUserThinkStatus() {
        return userThinkStatus;
    }

    public void setUserThinkStatus(String userThinkStatus) {
        this.userThinkStatus = userThinkStatus;
    }

    public String getDatingHope() {
        return datingHope;
    }

    public void setDatingHope(String datingHope) {
        this.datingHope = datingHope;
    }

    public String getUserAgreedStatus() {
        return userAgreedStatus;
    }

    public void setUserAgreedStatus(String userAgreedStatus) {
        this.userAgreedStatus = userAgreedStatus;
    }

    public String getUserSchoolLevel() {
        return userSchoolLevel;
    }

    public void setUserSchoolLevel(String userSchoolLevel) {
        this.userSchoolLevel = userSchoolLevel;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getSayHiContent() {
            return sayHiContent;
        }

    public void setSayHiContent(String sayHiContent) {
        this.sayHiContent = sayHiContent;
    }

    public String getUserIpRegion() {
        return userIpRegion;
    }

    public void setUserIpRegion(String userIpRegion) {
        this.userIpRegion = userIpRegion;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUserStudentStatusDetail() {
        return userStudentStatusDetail;
    }

    public void setUserStudentStatusDetail(String userStudentStatusDetail) {
        this.userStudentStatusDetail = userStudentStatusDetail;
    }

    public String getRequirementDetails() {
        return requirementDetails;
    }

    public void setRequirementDetails(String requirementDetails) {
        this.requirementDetails = requirementDetails;
    }

    /**
     * Lists 23 of the 24 fields in a fixed order, each as name='value'; agreeFlag is the one not
     * printed.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset userName prints
        // as userName='null' and is not skipped.
        return "SayHiMsgCardBean{" +
                "attendId='" + attendId + '\'' +
                ", cpId='" + cpId + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userProvince='" + userProvince + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", sayHiContentType='" + sayHiContentType + '\'' +
                ", userDistance='" + userDistance + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userAge='" + userAge + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userSchool='" + userSchool + '\'' +
                ", userThinkStatus='" + userThinkStatus + '\'' +
                ", datingHope='" + datingHope + '\'' +
                ", userAgreedStatus='" + userAgreedStatus + '\'' +
                ", userSchoolLevel='" + userSchoolLevel + '\'' +
                ", userSign='" + userSign + '\'' +
                ", sayHiContent='" + sayHiContent + '\'' +
                ", userIpRegion='" + userIpRegion + '\'' +
                ", category='" + category + '\'' +
                ", userStudentStatusDetail='" + userStudentStatusDetail + '\'' +
                ", requirementDetails='" + requirementDetails + '\'' +
                '}';
    }
}
