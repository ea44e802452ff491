/*
 * Holds two mutable static push values shared across the process.
 */
package com.cylenex.norlaria.common.utils;

public class PushUtils {

    public static int type;
    public static boolean isRtcCall = false;

}
