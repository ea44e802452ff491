package com.norlaria.login_model.bean;

/**
 * 闪验一键登录成功时 SDK 返回的结果：token 交给服务端换取本机号码
 */
public class OneKeyBean {
    private String token;

    public String getToken() {
        return token;
    }
}
