/*
 * Phone-binding request: phone number, captcha, channel and userId. Only phone has a getter, so it
 * can be read back after being set.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/passport/bind/phone.
 */
public class UserBindPhoneModel {

    private String captcha;
    private String channel;
    private String phone;
    private String userId;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
