package com.norlaria.base_model.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server sends them ("yyyy-MM-dd HH:mm:ss") turned into what the lists show.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when it cannot be read. */
    public static long gettimeStemp(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return format("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Time left until a deadline ("yyyy-MM-dd HH:mm:ss"): "2天3小时", "5小时20分钟", "12分钟", or
     * "已结束" once it has passed. An unreadable time gives "".
     */
    public static String timeLeft(String deadline) {
        long end = gettimeStemp(deadline);
        if (end == 0) {
            return "";
        }
        long left = end - System.currentTimeMillis();
        if (left <= 0) {
            return "已结束";
        }
        long days = left / DAY;
        long hours = left % DAY / HOUR;
        long minutes = left % HOUR / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return Math.max(minutes, 1) + "分钟";
    }

    /**
     * How long ago something was published: "刚刚", "5分钟前", "3小时前", "昨天 18:30", "05-12"
     * this year, "2023-05-12" before. An unreadable time is returned as it came.
     */
    public static String timeAgo(String time) {
        long then = gettimeStemp(time);
        if (then == 0) {
            return time == null ? "" : time;
        }
        long now = System.currentTimeMillis();
        long ago = now - then;
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (then >= today.getTimeInMillis()) {
            return ago / HOUR + "小时前";
        }
        if (then >= today.getTimeInMillis() - DAY) {
            return "昨天 " + format("HH:mm").format(new Date(then));
        }
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(then);
        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd").format(new Date(then));
        }
        return format("yyyy-MM-dd").format(new Date(then));
    }

    /** True while a request sent at that time is still fresh (less than ten minutes old). */
    public static boolean isFresh(Date sent) {
        if (sent == null) {
            return false;
        }
        long age = System.currentTimeMillis() - sent.getTime();
        return age >= -MINUTE && age < 10 * MINUTE;
    }
}
