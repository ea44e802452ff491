/*
 * Empty class; inside UserInfoBean a same-named nested class shadows it.
 */
package com.cylenex.norlaria.bean.responsebean;

public class UserDetailInfoBean {
}
