/*
 * Serializable user profile record: text fields for avatar, location, birthday, bindings, VIP data
 * and follow status, and int counters for balance, fans, follows, views and likes. Each accessor
 * reads or writes one field directly with no checks or conversion, so it holds whatever a caller
 * or a reflection-based parser puts in. Unset strings stay null and unset ints stay 0.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field changes it and breaks reading objects serialized with the old shape.
 */
public class UserInfo implements Serializable {

    /**
     * 技能
     */
    private String advantage;
    /**
     * 头像
     */
    private String avatarUrl;
    /**
     * 有价豆
     */
    private int beansBalance;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 城市
     */
    private String city;
    /**
     * 粉丝数量
     */
    private int fans;
    /**
     * 关注数量
     */
    private int focus;
    /**
     * 浏览量
     */
    private int hits;
    /**
     * 背景图
     */
    private String homeBackgroundUrl;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 二维码地址
     */
    private String inviteQRCodeUrl;
    /**
     * qq绑定状态
     */
    private String isQQ;
    /**
     * 微博绑定状态
     */
    private String isWeibo;
    /**
     * 微信绑定状态
     */
    private String isWeixin;
    /**
     * 喜欢数量
     */
    private int like;
    /**
     * 省
     */
    private String province;
    /**
     * 性别
     */
    private String sex;
    /**
     * 标签语
     */
    private String sign;
    /**
     * 用户id
     */
    private int userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * VIP等级
     */
    private String vipClass;
    /**
     * 会员到期时间
     */
    private String vipExpireDate;
    /**
     * 手机号码
     */
    private String phone;

    // 关注状态
    private String focusStatus;

    /**
     * Accessors from here on map one to one onto the fields with no validation, trimming or
     * defaults, so nulls and empty strings pass through unchanged.
     */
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

    /**
     * Balance is a plain int with no lower bound enforced, so the setter accepts negative values.
     */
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

    /**
     * Counters are ints with no bounds or overflow check; a value above Integer.MAX_VALUE cannot
     * be stored here.
     */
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

    /**
     * Binding states are free-form strings rather than booleans; the setters accept any text, and
     * what counts as bound is decided by whoever reads them.
     */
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

    /**
     * The id is an int that defaults to 0, so 0 cannot be told apart from an id that was never
     * set.
     */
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

    /**
     * The expiry is kept as a raw string; nothing here parses it or compares it to the current
     * time.
     */
    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Follow status is also free text, stored and returned as given.
     */
    public String getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(String focusStatus) {
        this.focusStatus = focusStatus;
    }
}
