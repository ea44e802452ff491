package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/passport/tysj/auth/idCard.
 */
public class AuthIdCardModel {
}
