package com.norlaria.base_model.utils;

import java.util.Collection;

public class ListUtils {

    /** True for a null or empty list. */
    public static boolean isBlank(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
