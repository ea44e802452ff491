/*
 * Turns "yyyy-MM-dd HH:mm:ss" timestamps into a TimeDate, ready for display. A TimeDate holds
 * zero-padded text fields plus flags for whether the moment falls today, yesterday or in the
 * current year. getTime parses the text and formats each field back out of the parsed Date. It
 * then tests the instant against day windows that getTodayStartAndEndTime and
 * getYesterdayStartAndEndTime rebuild from the device clock and default time zone on every call. A
 * separate isSameDay(String, String) compares only the calendar dates of two timestamps.
 */
package com.norlaria.base_model.kutils;

import com.hyphenate.util.TimeInfo;
import com.norlaria.base_model.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PublishTimeUtils {

    /**
     * Fields keep the text SimpleDateFormat produced, zero-padded, e.g. month "03" and minute
     * "07", not numbers.
     */
    public static class TimeDate{
        private String year;
        private String month;
        private String day;
        private String hour;
        private String minute;
        private boolean isToday;
        private boolean isYesterday;
        private boolean isThisYear;

        public boolean isThisYear() {
            return isThisYear;
        }

        public void setThisYear(boolean thisYear) {
            isThisYear = thisYear;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        public boolean isYesterday() {
            return isYesterday;
        }

        public void setYesterday(boolean yesterday) {
            isYesterday = yesterday;
        }

        @Override
        public String toString() {
            return "TimeDate{" +
                    "year='" + year + '\'' +
                    ", month='" + month + '\'' +
                    ", day='" + day + '\'' +
                    ", hour='" + hour + '\'' +
                    ", minute='" + minute + '\'' +
                    ", isToday=" + isToday +
                    ", isYesterday=" + isYesterday +
                    ", isThisYear=" + isThisYear +
                    '}';
        }
    }

    /**
     * Returns null unless StringUtil.isNotEmpty accepts publishTime, and also when the text does
     * not parse as "yyyy-MM-dd HH:mm:ss".
     */
    public static TimeDate getTime(String publishTime) {
        TimeDate timeDate = new TimeDate();
        // Empty input gives null rather than the empty TimeDate created just above.
        if (!StringUtil.isNotEmpty(publishTime))return null;
        // Parsing uses the default locale and time zone and is lenient, so out-of-range fields
        // roll over: a minute of 75 becomes minute 15 of the next hour. parse(String) also accepts
        // text that follows the seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = simpleDateFormat.parse(publishTime);
            //yyyy(年)-MM(月)-dd(日)-HH（时）:mm（分）:ss（秒）:SSS(毫秒)
            SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
            SimpleDateFormat monthSdf = new SimpleDateFormat("MM");
            SimpleDateFormat daySdf = new SimpleDateFormat("dd");
            SimpleDateFormat hourSdf = new SimpleDateFormat("HH");
            SimpleDateFormat minuteSdf = new SimpleDateFormat("mm");
            // Formatting the parsed Date, instead of splitting the input, gives normalised values
            // after any rollover.
            String year = yearSdf.format(parse);
            String month = monthSdf.format(parse);
            String day = daySdf.format(parse);
            String hour = hourSdf.format(parse);
            String minute = minuteSdf.format(parse);

            timeDate.setYear(year);
            timeDate.setMonth(month);
            timeDate.setDay(day);
            timeDate.setHour(hour);
            timeDate.setMinute(minute);
            // Both flags compare against windows built from the current clock, so the same input
            // can give different flags on different days; they are never both true.
            timeDate.setToday(isSameDay(parse.getTime()));
            timeDate.setYesterday(isYesterday(parse.getTime()));
            // The formatted year is turned back into an int for isThisYear, which compares it with
            // the current Calendar.YEAR.
            timeDate.setThisYear(isThisYear(Integer.valueOf(timeDate.getYear())));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return timeDate;
    }


    /**
     * Both bounds are inclusive, so a time at exactly 00:00:00.000 or 23:59:59.999 today
     * counts as today.
     */
    private static boolean isSameDay( long otherTime  ) {
        TimeInfo todayStartAndEndTime = getTodayStartAndEndTime();
        if( otherTime >= todayStartAndEndTime.getStartTime() && otherTime <= todayStartAndEndTime.getEndTime() )
        {
            return true ;
        }else {
            return false ;
        }
    }
    private static boolean isYesterday(long otherTime ) {
        // Same inclusive comparison as isSameDay, but against yesterday's window.
        TimeInfo yesterdayStartAndEndTime = getYesterdayStartAndEndTime();
        if( otherTime >= yesterdayStartAndEndTime.getStartTime() && otherTime <= yesterdayStartAndEndTime.getEndTime() )
        {
            return true;
        }else {
            return false;
        }
    }
    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar calendar = Calendar.getInstance();
        // Stepping back one day before zeroing the time lets Calendar cross month and year
        // boundaries: on the first of a month the window covers the last day of the previous
        // month.
        calendar.add( Calendar.DAY_OF_MONTH , -1 );
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTime().getTime() ;
        // The end bound comes from a second Calendar so the start value is untouched; on a day
        // without a clock change the window spans 86,399,999 ms.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add( Calendar.DAY_OF_MONTH , -1 );
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        calendar2.set(Calendar.MILLISECOND, 999);
        long endTime = calendar2.getTime().getTime() ;
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime( startTime );
        timeInfo.setEndTime( endTime );
        return timeInfo;
    }
    /**
     * Built like yesterday's window without the day shift: midnight to 23:59:59.999 in the default
     * time zone.
     */
    public static TimeInfo getTodayStartAndEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTime().getTime() ;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        calendar2.set(Calendar.MILLISECOND, 999);
        long endTime = calendar2.getTime().getTime() ;
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime( startTime );
        timeInfo.setEndTime( endTime );
        return timeInfo;
    }



    /**
     * Compares against the current year of a default Calendar; any int is accepted.
     */
    public static boolean isThisYear(int year) {
        Calendar instance = Calendar.getInstance();
        int nowYear = instance.get(Calendar.YEAR);
        return nowYear == year;
    }


    /**
     * Only year, month and day of month are compared, so the time is ignored: 00:00:01 and
     * 23:59:59 on the same date give true. A parse failure of either string gives false instead of
     * an exception.
     */
    public static boolean isSameDay(String time1,String time2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
