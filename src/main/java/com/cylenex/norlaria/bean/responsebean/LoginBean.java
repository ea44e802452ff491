/*
 * Older login payload whose userId is a number, unlike the string userId in UserTokenBean.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;

/**
 * 旧的登录信息
 */
public class LoginBean implements Serializable {
    private int userId;
    private String userName;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
