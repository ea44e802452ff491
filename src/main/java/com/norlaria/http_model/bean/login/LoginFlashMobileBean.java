package com.norlaria.http_model.bean.login;

/**
 * Response of POST api/passport/login/flashMobile: the same answer as the SMS login's.
 */
public class LoginFlashMobileBean extends LoginSmsBean {
}
