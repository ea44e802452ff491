/*
 * Date helpers working in UTC, with a grayscale-date check.
 */
package com.cylenex.norlaria.common.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static boolean isSameDay(long msgTimestamp) {
        Calendar time = Calendar.getInstance(UTC);

        // today
        Calendar today = Calendar.getInstance(UTC);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        time.setTime(new Date(msgTimestamp));
        int timeMonth = time.get(Calendar.MONTH);
        int diffDay = time.get(Calendar.DAY_OF_MONTH);

        // Only month and day of month are compared, in UTC, so timestamps one year apart on the
        // same calendar date count as the same day.
        return (month == timeMonth && day == diffDay);
    }

    public static boolean isGrayWhiteDate(Context context) {
        // Returns false for every input, whatever the context.
        return false;
    }
}
