package com.norlaria.base_model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Null-safe string helpers.
 */
public class StringTwoUtil {

    /** Text without leading and trailing white space; null stays null. */
    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** Like String.substring, but an end past the text is cut to its length and null gives "". */
    public static String substring(String s, int start, int end) {
        if (s == null) {
            return "";
        }
        end = Math.min(end, s.length());
        start = Math.max(0, Math.min(start, end));
        return s.substring(start, end);
    }

    /** Splits on the regular expression; a blank text gives an empty (modifiable) list. */
    public static List<String> str2List(String s, String regex) {
        List<String> list = new ArrayList<>();
        if (s == null || s.isEmpty()) {
            return list;
        }
        list.addAll(Arrays.asList(s.split(regex)));
        return list;
    }
}
