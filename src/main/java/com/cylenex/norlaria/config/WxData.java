package com.cylenex.norlaria.config;

/**
 * 微信配置
 */
public class WxData {
    /**
     * 申请的项目 app_id
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 应用授权作用域
     */
    public static final String SCOPE = "snsapi_userinfo";
    /**
     * 用于保持请求和回调的状态，授权请求后原样带回给第三方
     */
    public static final String STATE = "wechat_sdk_demo_test_neng";
}
