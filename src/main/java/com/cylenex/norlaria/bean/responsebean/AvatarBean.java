package com.cylenex.norlaria.bean.responsebean;

/**
 * 上传头像的返回
 */
public class AvatarBean extends BaseBean {
}
