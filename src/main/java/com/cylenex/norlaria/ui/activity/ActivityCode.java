package com.cylenex.norlaria.ui.activity;

/**
 * Use 跳转当前页面的请求码 或  当前页面跳转的目标页面的返回码
 */
public interface ActivityCode {

    /**
     * Used both as request code and as result code, so values must stay distinct.
     */
    int TEST_ACTIVITY = 1;

    /*上传刷新首页*/
    int UPLOAD_ACTIVITY = 3;


}
