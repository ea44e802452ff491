/*
 * Holds a user profile in data, with returnCode and returnMessage at the top. DataDTO mixes types:
 * measures such as height, weight, studentStatusCode and cdlAfterPayNum are ints that read 0 when
 * unset, states such as verified, talkBanned and personalizedRecommend are booleans that read
 * false, and other flags such as freeGiftCashFlag, needVerifiedFace and showOnlineStatus are
 * Strings that read null. Only some fields have setters: location, birthday, measurements, sign,
 * hobby, hopeful, background music, student status and a few flags can be changed, while id,
 * phone, realName, sex, avatar and photoAlbum are read-only.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of GET api/user/incFemaleFreeGiftWindow, GET api/user/up/{userId}.
 */
public class UserUpBean {

    private String returnCode;
    private String returnMessage;
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * age is a String with no setter and is not computed from birthday here, so calling
         * setBirthday leaves age unchanged.
         */
        private String age;
        private String avatar;
        private String bgmInfo;
        private String bgmUrl;
        private String birthday;
        /**
         * An int with no setter; if nothing assigns it the value is 0, which reads the same as a
         * real zero.
         */
        private int cdlAfterPayNum;
        private String city;
        private String code;
        /**
         * A String flag rather than a boolean, so tests must compare text; because it is null when
         * unset, put the constant on the left of equals.
         */
        private String freeGiftCashFlag;
        private String greeting;
        /**
         * height and weight are ints changed through setHeight and setWeight; an unset value reads
         * 0, so callers cannot tell a missing value from 0.
         */
        private int height;
        private String hobby;
        private String hopeful;
        private String id;
        private String intCode;
        private String ipRegion;
        private String needVerifiedFace;
        /**
         * A primitive boolean with both accessors, following the is-prefix form for boolean
         * getters; it reads false when nothing sets it.
         */
        private boolean personalizedRecommend;
        private String phone;
        /**
         * Getter only, and it returns the field itself, so changes a caller makes to the returned
         * list show up in this bean.
         */
        private List<String> photoAlbum;
        private String province;
        private String realName;
        private String reply;
        private String sex;
        private boolean showExpireCPFlag;
        private String showOnlineStatus;
        private String sign;
        private String starSign;
        /**
         * studentStatusCode and studentStatusDetail each have their own setter, so updating one
         * does not update the other.
         */
        private int studentStatusCode;
        private String studentStatusDetail;
        private boolean talkBanned;
        /**
         * userName has a setter, while id, code, intCode, phone and realName have only getters.
         */
        private String userName;
        private boolean verified;
        private int weight;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBgmInfo() {
            return bgmInfo;
        }

        public void setBgmInfo(String bgmInfo) {
            this.bgmInfo = bgmInfo;
        }

        public String getBgmUrl() {
            return bgmUrl;
        }

        public void setBgmUrl(String bgmUrl) {
            this.bgmUrl = bgmUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getCdlAfterPayNum() {
            return cdlAfterPayNum;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCode() {
            return code;
        }

        public String getFreeGiftCashFlag() {
            return freeGiftCashFlag;
        }

        public void setFreeGiftCashFlag(String freeGiftCashFlag) {
            this.freeGiftCashFlag = freeGiftCashFlag;
        }

        public String getGreeting() {
            return greeting;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHopeful() {
            return hopeful;
        }

        public void setHopeful(String hopeful) {
            this.hopeful = hopeful;
        }

        public String getId() {
            return id;
        }

        public String getIntCode() {
            return intCode;
        }

        public String getIpRegion() {
            return ipRegion;
        }

        public String getNeedVerifiedFace() {
            return needVerifiedFace;
        }

        public boolean isPersonalizedRecommend() {
            return personalizedRecommend;
        }

        public void setPersonalizedRecommend(boolean personalizedRecommend) {
            this.personalizedRecommend = personalizedRecommend;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getPhotoAlbum() {
            return photoAlbum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRealName() {
            return realName;
        }

        public String getReply() {
            return reply;
        }

        public String getSex() {
            return sex;
        }

        public boolean isShowExpireCPFlag() {
            return showExpireCPFlag;
        }

        public void setShowExpireCPFlag(boolean showExpireCPFlag) {
            this.showExpireCPFlag = showExpireCPFlag;
        }

        public String getShowOnlineStatus() {
            return showOnlineStatus;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getStarSign() {
            return starSign;
        }

        public void setStarSign(String starSign) {
            this.starSign = starSign;
        }

        public int getStudentStatusCode() {
            return studentStatusCode;
        }

        public void setStudentStatusCode(int studentStatusCode) {
            this.studentStatusCode = studentStatusCode;
        }

        public String getStudentStatusDetail() {
            return studentStatusDetail;
        }

        public void setStudentStatusDetail(String studentStatusDetail) {
            this.studentStatusDetail = studentStatusDetail;
        }

        public boolean isTalkBanned() {
            return talkBanned;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isVerified() {
            return verified;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
