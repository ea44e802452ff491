/*
 * Shows a toast from any thread: a call made on the main thread shows it at once, and any other
 * call is posted to the main looper. It uses the application from UIKit as the context, and a null
 * message shows nothing.
 */
package com.norlaria.base_model.kutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread. The first argument is the duration: 0 (Toast.LENGTH_SHORT) short, 1
 * (Toast.LENGTH_LONG) long.
 */
public class KToast {

    /**
     * A single handler on the main looper, shared by all calls made off the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final int type, final String msg) {
        if (msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(type, msg);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(type, msg);
                }
            });
        }
    }

    private static void show(int type, String msg) {
        // Any type other than LENGTH_LONG falls back to short, so 5 or -1 shows a short toast.
        Toast.makeText(UIKit.getApplication(), msg, type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
