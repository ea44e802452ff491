package com.norlaria.http_model.bean.login;

/**
 * Response of POST api/passport/login/qq: the same answer as the SMS login's.
 */
public class LoginQQBean extends LoginSmsBean {
}
