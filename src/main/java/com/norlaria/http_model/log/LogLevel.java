/*
 * Integer log level codes kept as static constants; the values 1, 3, 4 and 6 leave gaps.
 */
package com.norlaria.http_model.log;

public class LogLevel {

    /**
     * 错误
     */
    public static final int ERROR= 1;
    /**
     * 异常
     */
    public static final int EXCEPTION= 3;
    /**
     * 信息
     */
    public static final int INFO= 4;
    /**
     * 测试
     */
    public static final int DEBUG= 6;

}
