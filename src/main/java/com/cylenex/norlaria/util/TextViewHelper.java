/*
 * Builds spannable text with drawable icons. A leading icon replaces the first character, and
 * trailing icons are appended as placeholder spaces; both come from imageSpan, which sizes the
 * drawable to its intrinsic bounds.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 文字前后加小图标
 */
public class TextViewHelper {

    /**
     * 文字第一个字符换成图标（调用方在前面留一个空格）
     */
    public static CharSequence setLeftImage(Context context, String text, int resId) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? " " : text);
        // A null or empty text becomes a single space, so there is always one character for the
        // span to cover.
        if (builder.length() == 0) {
            builder.append(' ');
        }
        ImageSpan span = imageSpan(context, resId);
        // If the drawable cannot be found, the text is returned without an icon.
        if (span != null) {
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 文字后面依次加图标
     */
    public static CharSequence setRightImage(Context context, String text, List<Integer> resIds) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (resIds == null) {
            return builder;
        }
        // resIds must not contain null, since each element is unboxed to int. Each icon adds a
        // separator space and a placeholder space that carries the span: "Hi" with two icons
        // becomes length 6, with icons at 3 and 5.
        for (Integer resId : resIds) {
            ImageSpan span = imageSpan(context, resId);
            if (span == null) {
                continue;
            }
            builder.append(" ");
            int start = builder.length();
            builder.append(" ");
            builder.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static ImageSpan imageSpan(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
        return new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
