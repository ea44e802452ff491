package com.chuanglan.alivedetected.common;

/**
 * 结果处理器
 *
 */
public class ResultChecker {

    /**
     * 判断请求是否成功
     * @param code 响应码
     * @return true or false
     */
    public static boolean isSuccess(String code) {
        // Only the exact string "000000" counts as success; null or any other code is a failure.
        return "000000".equals(code);
    }
}
