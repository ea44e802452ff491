/*
 * Copies plain text to the clipboard and confirms with a toast.
 */
package com.norlaria.base_model.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.norlaria.base_model.kutils.KToast;

public class ClipUtils {

    /** Puts the text on the clipboard and tells the user. */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service it returns silently, and no toast is shown.
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // Type 1 gives KToast's long duration.
        KToast.showToast(1, "复制成功");
    }
}
