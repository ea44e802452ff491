/*
 * Null and empty checks for strings, objects and collections, plus a reader for string flags.
 */
package com.cylenex.norlaria.util;

import android.text.TextUtils;

import java.util.Collection;

/**
 * 空值判断
 */
public class CommonUtils {

    public static boolean isStringEmpty(String s) {
        // The literal text "null" also counts as empty.
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    public static boolean isObjectEmpty(Object o) {
        return o == null;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * "1" 或 "true" 为真
     */
    public static boolean isTrue(String flag) {
        // Only "true" is case-insensitive: "TRUE" passes, while "01" and "yes" do not.
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
