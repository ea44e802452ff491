/*
 * Static logging switches, log file size and locations, and the shared result code. SSEClient
 * passes METHOD_SUCCESS (1) to its listener when a stream finishes normally.
 */
package com.norlaria.http_model.util;

import android.os.Environment;

public class CommConfig {

    public static boolean LOG_DEBUG = true;

    public static boolean LOG_LOGCAT = true;

    public static boolean LOG_OUTFILE = true;

    public static int LOG_MAXSIZE = 100;

    public static String LOG_FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vcontrol/";

    public static String LOG_NAME = "vcontrol.log";

    public static String LOG_SYSTEM_NAME = "system.log";
    //定义共用常量信息
    public static final int METHOD_SUCCESS = 1;

}
