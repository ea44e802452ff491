/*
 * Formats millisecond timestamps as text and turns text back into time through parse. parse
 * accepts digit strings as timestamps or text in one of two date patterns. Every formatter here
 * uses Locale.CHINA and the default time zone.
 */
package com.cylenex.norlaria.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）与日期文字的转换
 */
public class DateTimeUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间戳（毫秒）
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 当前时间，yyyyMMddHHmmss
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 时间戳转 yyyy-MM-dd
     */
    public static String stampToDate(String stamp) {
        return timeStamp2Date(stamp, "yyyy-MM-dd");
    }

    /**
     * 时间戳转给定格式的日期，格式为空时用 yyyy-MM-dd HH:mm:ss；不是数字时原样返回
     */
    public static String timeStamp2Date(String stamp, String format) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = DEFAULT_FORMAT;
        }
        try {
            // The stamp is trimmed first, so surrounding spaces do not break the number parse.
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
        } catch (NumberFormatException e) {
            // Non-numeric input, such as an already formatted date, comes back unchanged.
            return stamp;
        }
    }

    /**
     * 日期（yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss）加一天的时间戳；解析不了时为 0
     */
    public static long dateToTimestampaddOneDay(String date) {
        Date d = parse(date);
        if (d == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // A calendar day is added, so month and year roll over. A date-only input gives local
        // midnight of the following day.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * 按生日（yyyy-MM-dd 或时间戳）算周岁
     */
    public static int getAgeByBirth(String birthday) {
        Date birth = parse(birthday);
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        // Year difference, reduced by one if this year's birthday has not come yet: born month 5
        // day 20, today month 5 day 10, a difference of 30 becomes 29.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth date in the future clamps to 0.
        return Math.max(age, 0);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String s = date.trim();
        // Nine or more digits are read as milliseconds; shorter numbers fall through to the date
        // patterns and fail there.
        if (s.matches("\\d{9,}")) {
            return new Date(Long.parseLong(s));
        }
        // The full pattern is tried first, and date-only text fails it and then matches
        // yyyy-MM-dd. SimpleDateFormat.parse may stop before the end of the text, so trailing text
        // after a valid prefix is accepted.
        for (String f : new String[]{DEFAULT_FORMAT, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
