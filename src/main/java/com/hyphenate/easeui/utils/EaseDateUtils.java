package com.hyphenate.easeui.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels for the chat and message lists: today "HH:mm", yesterday "昨天 HH:mm",
 * this year "M月d日 HH:mm", older "yyyy年M月d日".
 */
public class EaseDateUtils {

    /** Two messages closer than this share one time label in the chat list. */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    public static String getTimestampString(Context context, Date messageDate) {
        Calendar now = Calendar.getInstance();
        Calendar msg = Calendar.getInstance();
        msg.setTime(messageDate);
        String pattern;
        if (sameDay(now, msg)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(yesterday, msg)) {
                pattern = "昨天 HH:mm";
            } else if (now.get(Calendar.YEAR) == msg.get(Calendar.YEAR)) {
                pattern = "M月d日 HH:mm";
            } else {
                pattern = "yyyy年M月d日";
            }
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(messageDate);
    }

    /** True when the two times are close enough that the later one needs no own time label. */
    public static boolean isCloseEnough(long time1, long time2) {
        long delta = time1 - time2;
        if (delta < 0) {
            delta = -delta;
        }
        return delta < INTERVAL_IN_MILLISECONDS;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
