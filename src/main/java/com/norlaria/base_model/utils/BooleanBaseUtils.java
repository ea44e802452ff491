package com.norlaria.base_model.utils;

public class BooleanBaseUtils {

    /** A flag from the server; absent (null) reads as false. */
    public static boolean isBoolean(Boolean flag) {
        return flag != null && flag;
    }
}
