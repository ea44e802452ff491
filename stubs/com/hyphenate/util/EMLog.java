// Stand-in for the Hyphenate chat SDK's EMLog (its log writer).
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static void d(String tag, String msg) {
        try {
            Log.d(tag, msg);
        } catch (Throwable t) {
            // no Android log outside the host (plain JVM)
            System.out.println("D/" + tag + ": " + msg);
        }
    }

    public static void e(String tag, String msg) {
        try {
            Log.e(tag, msg);
        } catch (Throwable t) {
            System.err.println("E/" + tag + ": " + msg);
        }
    }
}
