/*
 * Models a user info response: a return code and message plus one nested UserDetailInfoBean with
 * the user's profile, counters, linked-account states and membership fields. Everything is passive
 * storage set through setters and read back through getters, with no validation or derived values.
 * Some counters are ints (fans, focus, hits, like, beansBalance), while the user video, like,
 * collect and download counts are Strings. Callers must know which form each uses before doing
 * arithmetic.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;

public class UserInfoBean {

    /**
     * The return code and message are plain text; nothing here interprets them.
     */
    private String returnCode;
    /**
     * A member type shadows a top-level type of the same simple name, so this field's type is the
     * nested UserInfoBean.UserDetailInfoBean below, not the empty class of that name in this
     * package.
     */
    private UserDetailInfoBean userDetailInfo;
    private String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public UserDetailInfoBean getUserDetailInfo() {
        return userDetailInfo;
    }

    /**
     * Stores the given detail object by reference, so changes made to it later are visible through
     * getUserDetailInfo.
     */
    public void setUserDetailInfo(UserDetailInfoBean userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }


    /**
     * Profile details of one user. It is Serializable, and all its fields are Strings or ints, so
     * it can be serialized without the outer response; the outer class itself is not Serializable.
     */
    public static class UserDetailInfoBean implements Serializable {

        private String advantage;
        /**
         * These four counts are text, unlike the int fans, focus, hits and like fields, so they
         * must be parsed before arithmetic; null means unset.
         */
        private String userVideoCount;

        private String userLikeCount;

        private String avatarUrl;

        private String userCollectCount;

        private String userDownloadCount;

        /**
         * This is a primitive int, so an absent balance reads as 0 and cannot be told apart from a
         * real zero balance.
         */
        private int beansBalance;

        /**
         * The birthday is raw text with no date parsing or format check here; the same holds for
         * vipExpireDate.
         */
        private String birthday;

        private String city;

        /**
         * fans, focus, hits and like are ints that read 0 when not set.
         */
        private int fans;

        /**
         * focus is a count, while focusStatus further down is a separate String state; the two are
         * stored independently and nothing keeps them in step.
         */
        private int focus;

        private int hits;

        private String homeBackgroundUrl;

        /**
         * inviteCode and inviteQRCodeUrl are independent Strings; nothing here derives one from
         * the other.
         */
        private String inviteCode;

        private String inviteQRCodeUrl;

        /**
         * isQQ, isWeibo and isWeixin are Strings, not booleans, so callers compare the text and
         * treat null as unset.
         */
        private String isQQ;

        private String isWeibo;

        private String isWeixin;

        private int like;

        private String province;

        private String sex;

        private String sign;

        private int userId;

        private String userName;

        /**
         * vipClass is text; no ordering or allowed values are defined here.
         */
        private String vipClass;

        private String vipExpireDate;

        /**
         * phone is included in the toString output, so printing this object writes the number out.
         */
        private String phone;

        private String focusStatus;

        public String getUserVideoCount() {
            return userVideoCount;
        }

        public void setUserVideoCount(String userVideoCount) {
            this.userVideoCount = userVideoCount;
        }

        public String getUserLikeCount() {
            return userLikeCount;
        }

        public void setUserLikeCount(String userLikeCount) {
            this.userLikeCount = userLikeCount;
        }

        public String getUserCollectCount() {
            return userCollectCount;
        }

        public void setUserCollectCount(String userCollectCount) {
            this.userCollectCount = userCollectCount;
        }

        public String getUserDownloadCount() {
            return userDownloadCount;
        }

        public void setUserDownloadCount(String userDownloadCount) {
            this.userDownloadCount = userDownloadCount;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public int getBeansBalance() {
            return beansBalance;
        }

        public void setBeansBalance(int beansBalance) {
            this.beansBalance = beansBalance;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public String getHomeBackgroundUrl() {
            return homeBackgroundUrl;
        }

        public void setHomeBackgroundUrl(String homeBackgroundUrl) {
            this.homeBackgroundUrl = homeBackgroundUrl;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInviteQRCodeUrl() {
            return inviteQRCodeUrl;
        }

        public void setInviteQRCodeUrl(String inviteQRCodeUrl) {
            this.inviteQRCodeUrl = inviteQRCodeUrl;
        }

        public String getIsQQ() {
            return isQQ;
        }

        public void setIsQQ(String isQQ) {
            this.isQQ = isQQ;
        }

        public String getIsWeibo() {
            return isWeibo;
        }

        public void setIsWeibo(String isWeibo) {
            this.isWeibo = isWeibo;
        }

        public String getIsWeixin() {
            return isWeixin;
        }

        public void setIsWeixin(String isWeixin) {
            this.isWeixin = isWeixin;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVipClass() {
            return vipClass;
        }

        public void setVipClass(String vipClass) {
            this.vipClass = vipClass;
        }

        public String getVipExpireDate() {
            return vipExpireDate;
        }

        public void setVipExpireDate(String vipExpireDate) {
            this.vipExpireDate = vipExpireDate;
        }

        @Override
        public String toString() {
            // Concatenates the detail fields into one line; unset Strings show as 'null' in quotes
            // and unset ints show as 0.
            return "UserDetailInfoBean{" +
                    "advantage='" + advantage + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", beansBalance=" + beansBalance +
                    ", birthday='" + birthday + '\'' +
                    ", city='" + city + '\'' +
                    ", fans=" + fans +
                    ", focus=" + focus +
                    ", hits=" + hits +
                    ", homeBackgroundUrl='" + homeBackgroundUrl + '\'' +
                    ", inviteCode='" + inviteCode + '\'' +
                    ", inviteQRCodeUrl='" + inviteQRCodeUrl + '\'' +
                    ", isQQ='" + isQQ + '\'' +
                    ", isWeibo='" + isWeibo + '\'' +
                    ", isWeixin='" + isWeixin + '\'' +
                    ", like=" + like +
                    ", province='" + province + '\'' +
                    ", sex='" + sex + '\'' +
                    ", sign='" + sign + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", vipClass='" + vipClass + '\'' +
                    ", vipExpireDate='" + vipExpireDate + '\'' +
                    ", phone='" + phone + '\'' +
                    ", focusStatus='" + focusStatus + '\'' +
                    '}';
        }
    }
}
