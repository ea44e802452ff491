/*
 * Shows toasts through the application context from any thread. Every public method goes through
 * show, which skips null or empty text.
 */
package com.cylenex.norlaria.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cylenex.norlaria.config.App;

/**
 * 在主线程弹出提示；空文字不弹
 */
public class ToastUtil {

    public static void showMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * duration 为 Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1)
     */
    public static void showMessage(String message, int duration) {
        // Any duration other than LENGTH_LONG, such as a millisecond value, falls back to
        // LENGTH_SHORT.
        show(message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Off the main thread, including threads with no Looper at all, the toast is posted to the
        // main Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getContext(), message, duration).show());
        }
    }
}
