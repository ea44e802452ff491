/*
 * Shows a modal progress dialog that the back key cannot dismiss, and returns it for a later close
 * call; close ignores null and already dismissed dialogs.
 */
package com.cylenex.norlaria.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 进度遮罩
 */
public class MaskUtil {

    public static ProgressDialog show(String message, Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void close(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
