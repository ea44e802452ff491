package com.norlaria.http_model.bean.login;

/**
 * Response of POST api/passport/login/wechat: the same answer as the SMS login's.
 */
public class LoginWechatBean extends LoginSmsBean {
}
