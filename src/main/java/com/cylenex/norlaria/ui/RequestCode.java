package com.cylenex.norlaria.ui;

/**
 * Use 请求码
 */
public interface RequestCode {
    /*登录请求码*/
    int LOGIN = 1000;
    /*登录后跳转发布页*/
    int GO_PUBLISH_AFTER_LOGIN = 1001;
}
