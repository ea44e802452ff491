/*
 * Sends debug-level messages to Android's log under one fixed tag.
 */
package cn.welvarex.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    private static final String TAG = "LFLiveness";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
