package com.cylenex.norlaria.bean.responsebean;

/**
 * 注册的返回
 */
public class RegisterBean {
}
