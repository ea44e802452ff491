package com.norlaria.base_model.widget;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Date picker for a birthday: years from a hundred years back up to today.
 */
public class BirthdayPicker extends DatePicker {

    private static final int MAX_AGE = 100;

    public BirthdayPicker(Activity activity) {
        super(activity);
    }

    /** Opens on that date (month 1 to 12). */
    public void setDefaultValue(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        getWheelLayout().setRange(DateEntity.target(thisYear - MAX_AGE, 1, 1),
                DateEntity.target(thisYear, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                DateEntity.target(year, month, day));
        getWheelLayout().setDateLabel("年", "月", "日");
    }
}
