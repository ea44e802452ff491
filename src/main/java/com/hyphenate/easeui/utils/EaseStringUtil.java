package com.hyphenate.easeui.utils;

/**
 * String checks used by the chat rows.
 */
public class EaseStringUtil {

    /**
     * "Has content": true for a non-null string with a non-blank character.
     */
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }
}
