/*
 * Lists the kinds of request failure, each with the fixed text that getErrorMessage returns for
 * display.
 */
package com.cylenex.norlaria.http.data;

/**
 * 请求出错的种类和提示文字
 */
public enum ErrorStatus {
    HTTP_TIMEOUT("网络超时，请稍后重试"),
    HTTP_UNCONNECTED("网络连接异常，请检查网络后重试"),
    HTTP_EXCEPTION("服务器异常，请稍后重试"),
    DATA_EXCEPTION("数据解析错误"),
    OTHER_EXCEPTION("应用开了点小差");

    private final String errorMessage;

    ErrorStatus(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
