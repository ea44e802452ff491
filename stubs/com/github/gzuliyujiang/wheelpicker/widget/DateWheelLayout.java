// Stand-in for AndroidPicker's date panel (com.github.gzuliyujiang.wheelpicker): linked year, month and day wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    /** setDateMode: year, month and day; or year and month only. */
    static final int MODE_YEAR_MONTH_DAY = 0;
    static final int MODE_YEAR_MONTH = 1;

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        applyLabels();
        yearWheel.setOnWheelChangedListener((view, position) -> fillMonths());
        monthWheel.setOnWheelChangedListener((view, position) -> fillDays());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        setRange(DateEntity.target(thisYear - 100, 1, 1), DateEntity.target(thisYear, 12, 31), DateEntity.today());
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setDateMode(int mode) {
        // Only the year-and-month mode hides a wheel here, and any other number shows all three;
        // the library also has a month-and-day mode that hides the year wheel.
        dayWheel.setVisibility(mode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year == null ? "" : year;
        monthLabel = month == null ? "" : month;
        dayLabel = day == null ? "" : day;
        applyLabels();
    }

    private void applyLabels() {
        yearWheel.setFormatter((WheelFormatter) item -> item + yearLabel);
        monthWheel.setFormatter((WheelFormatter) item -> item + monthLabel);
        dayWheel.setFormatter((WheelFormatter) item -> item + dayLabel);
    }

    /** Whether a change of year (or month) moves the later wheels back to their first item. */
    public void setResetWhenLinkage(boolean reset) {
        this.resetWhenLinkage = reset;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        boolean reset = resetWhenLinkage;
        resetWhenLinkage = false;
        yearWheel.setRange(start.getYear(), end.getYear(), 1);
        DateEntity value = defaultValue != null ? defaultValue : start;
        yearWheel.setDefaultValue(clamp(value.getYear(), start.getYear(), end.getYear()));
        fillMonths();
        monthWheel.setDefaultValue(value.getMonth());
        fillDays();
        dayWheel.setDefaultValue(value.getDay());
        resetWhenLinkage = reset;
    }

    public int getSelectedYear() {
        return yearWheel.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheel.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheel.getVisibility() == View.VISIBLE ? dayWheel.<Integer>getCurrentItem() : 1;
    }

    private void fillMonths() {
        if (start == null) return;
        int year = getSelectedYear();
        Integer keep = monthWheel.getCurrentItem();
        int first = year == start.getYear() ? start.getMonth() : 1;
        int last = year == end.getYear() ? end.getMonth() : 12;
        monthWheel.setRange(first, last, 1);
        monthWheel.setDefaultValue(resetWhenLinkage || keep == null ? first : clamp(keep, first, last));
        fillDays();
    }

    private void fillDays() {
        if (start == null) return;
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Integer keep = dayWheel.getCurrentItem();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int last = year == end.getYear() && month == end.getMonth()
                ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setRange(first, Math.max(first, last), 1);
        dayWheel.setDefaultValue(resetWhenLinkage || keep == null ? first : clamp(keep, first, last));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
