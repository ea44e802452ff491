package com.cylenex.norlaria.ui;

/**
 * Use 返回码
 */
public interface ResultCode {
    /*登录取消*/
    int LOGIN_CANCEL = 1000;
    /*登录成功*/
    int LOGIN_SUCCESS = 1001;
}
