package com.cylenex.norlaria.http.httptool;

import java.io.IOException;

/**
 * 请求失败：错误码和信息
 */
public class HttpException extends IOException {
    private final int code;

    public HttpException(String message) {
        this(-1, message);
    }

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
