/*
 * Shared request and result code for upload events, both set to 300.
 */
package com.cylenex.norlaria.ui.activity;

/**
 * Use 事件使用的请求码
 */
public interface ActivityEventCode {

    int EVENT_REQUEST_CODE_UPLOAD = 300;
    int EVENT_RESULT_CODE_UPLOAD = 300;

}
