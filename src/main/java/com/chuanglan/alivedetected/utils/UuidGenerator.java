/*
 * Returns a random UUID as 32 lowercase hex characters with its hyphens removed, after logging the
 * hyphenated form.
 */
package com.chuanglan.alivedetected.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.util.UUID;

/**
 * 生成uuid
 */

public class UuidGenerator {

    /**
     * @return 去除-号的uuid
     */
    public static String generate() {
        //UUID类自带的生成随机字符串的方法
        String uuid = UUID.randomUUID().toString();
        LogTool.d("uuid", uuid);
        return uuid.replace("-", "");
    }
}
