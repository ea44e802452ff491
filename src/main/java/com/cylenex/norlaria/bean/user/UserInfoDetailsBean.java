/*
 * Full profile of a user: its code, name, avatar, sex, birthday, province, city, school,
 * signature, IP region, follow and fan counts, likes received, the viewer's focusStatus toward
 * this user, and a verified flag. The counts and the birthday are strings, while focusStatus is an
 * int.
 */
package com.cylenex.norlaria.bean.user;

import java.io.Serializable;

/**
 * 用户资料详情
 */
public class UserInfoDetailsBean implements Serializable {
    private String userId;
    private String code;
    private String userName;
    private String avatar;
    private String sex;
    private String birthday;
    private String province;
    private String city;
    private String school;
    private String sign;
    private String ipRegion;
    private String focus;
    private String fans;
    private String obtainLikes;
    /**
     * An int of the same type as UserinfoObserverBean.isFocus, so a change notice can be compared
     * with it directly.
     */
    private int focusStatus;
    /**
     * The only field with a setter, so it is the one value a screen can change on a loaded
     * profile.
     */
    private boolean verified;

    public String getCode() {
        return code;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSchool() {
        return school;
    }

    public String getSign() {
        return sign;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public String getFocus() {
        return focus;
    }

    public String getFans() {
        return fans;
    }

    public String getObtainLikes() {
        return obtainLikes;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
