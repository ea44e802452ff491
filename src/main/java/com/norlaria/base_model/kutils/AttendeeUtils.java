package com.norlaria.base_model.kutils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.norlaria.base_model.R;

/**
 * Shows a date's text with a leading tag for whom it is meant (meetSex: "1" men, "2" women, "0"
 * either; anything else adds no tag).
 */
public class AttendeeUtils {

    /** From the server's meetSex code. */
    public static void setAttendee(TextView textView, String meetSex, String content) {
        textView.setText(build(textView, tagOfCode(meetSex), content, null));
    }

    /** As setAttendee, with each occurrence of the search keyword in red. */
    public static void setAttendeeHighlighting(TextView textView, String meetSex, String content, String keyword) {
        textView.setText(build(textView, tagOfCode(meetSex), content, keyword));
    }

    /** From the label picked on the publish screen ("男生", "女生", "不限" or empty). */
    public static void setAttendeeFromLabel(TextView textView, String meetSexLabel, String content) {
        String tag = null;
        if ("男生".equals(meetSexLabel)) {
            tag = tagOfCode("1");
        } else if ("女生".equals(meetSexLabel)) {
            tag = tagOfCode("2");
        } else if ("不限".equals(meetSexLabel)) {
            tag = tagOfCode("0");
        }
        textView.setText(build(textView, tag, content, null));
    }

    private static String tagOfCode(String meetSex) {
        if ("1".equals(meetSex)) {
            return "【约男生】";
        } else if ("2".equals(meetSex)) {
            return "【约女生】";
        } else if ("0".equals(meetSex)) {
            return "【男女不限】";
        }
        return null;
    }

    private static CharSequence build(TextView textView, String tag, String content, String keyword) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tag != null) {
            sb.append(tag);
            sb.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.base_main)),
                    0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = sb.length();
        sb.append(content == null ? "" : content);
        if (!TextUtils.isEmpty(keyword) && content != null) {
            int from = content.indexOf(keyword);
            while (from >= 0) {
                sb.setSpan(new ForegroundColorSpan(Color.RED), start + from, start + from + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = content.indexOf(keyword, from + keyword.length());
            }
        }
        return sb;
    }
}
