// Stand-in for MyDataPicker's date dialog (fule.com.mydatapicker): year, month and day wheels kept within the min and max date.
package fule.com.mydatapicker;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerDialog extends Dialog {

    /** The year wheel runs from MIN_YEAR to MAX_YEAR. */
    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2100;

    public interface OnDateSelectedListener {
        /** Year, month (1-12) and day. */
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    /**
     * The select values are wheel positions: setSelectYear(year - 1) shows that year,
     * setSelectMonth(month - 1) and setSelectDay(day - 1) that month and day.
     */
    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private Integer selectYear, selectMonth, selectDay;
        private Integer minYear, minMonth, minDay;
        private Integer maxYear, maxMonth, maxDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) { this.selectYear = selectYear; return this; }
        public Builder setSelectMonth(int selectMonth) { this.selectMonth = selectMonth; return this; }
        public Builder setSelectDay(int selectDay) { this.selectDay = selectDay; return this; }
        public Builder setMinYear(int minYear) { this.minYear = minYear; return this; }
        public Builder setMinMonth(int minMonth) { this.minMonth = minMonth; return this; }
        public Builder setMinDay(int minDay) { this.minDay = minDay; return this; }
        public Builder setMaxYear(int maxYear) { this.maxYear = maxYear; return this; }
        public Builder setMaxMonth(int maxMonth) { this.maxMonth = maxMonth; return this; }
        public Builder setMaxDay(int maxDay) { this.maxDay = maxDay; return this; }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            PickerSheet sheet = new PickerSheet(dialog, context, null);
            Calendar today = Calendar.getInstance();
            final LoopView year = new LoopView(context);
            final LoopView month = new LoopView(context);
            final LoopView day = new LoopView(context);
            year.setArrayList(numbers(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            year.setNotLoop();
            year.setCurrentItem(selectYear != null ? selectYear - MIN_YEAR + 1 : today.get(Calendar.YEAR) - MIN_YEAR);
            month.setArrayList(numbers(1, 12));
            month.setNotLoop();
            month.setCurrentItem(selectMonth != null ? selectMonth : today.get(Calendar.MONTH));
            day.setArrayList(numbers(1, daysIn(year, month)));
            day.setCurrentItem(selectDay != null ? selectDay : today.get(Calendar.DAY_OF_MONTH) - 1);
            LoopListener yearMonthChanged = item -> {
                clampYearMonth(year, month);
                int keep = day.getCurrentItem();
                int count = daysIn(year, month);
                day.setArrayList(numbers(1, count));
                day.setCurrentItem(Math.min(keep, count - 1));
                clampDay(year, month, day);
            };
            year.setListener(yearMonthChanged);
            month.setListener(yearMonthChanged);
            day.setListener(item -> clampDay(year, month, day));
            clampYearMonth(year, month);
            clampDay(year, month, day);
            sheet.addWheel(year);
            sheet.addWheel(month);
            sheet.addWheel(day);
            sheet.cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            });
            sheet.okView.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(new int[]{value(year), value(month), value(day)});
                }
            });
            return dialog;
        }

        private void clampYearMonth(LoopView year, LoopView month) {
            if (minYear != null) {
                if (value(year) < minYear) year.setCurrentItem(minYear - MIN_YEAR);
                if (value(year) == minYear && minMonth != null && value(month) < minMonth) month.setCurrentItem(minMonth - 1);
            }
            if (maxYear != null) {
                if (value(year) > maxYear) year.setCurrentItem(maxYear - MIN_YEAR);
                if (value(year) == maxYear && maxMonth != null && value(month) > maxMonth) month.setCurrentItem(maxMonth - 1);
            }
        }

        private void clampDay(LoopView year, LoopView month, LoopView day) {
            if (minYear != null && minMonth != null && minDay != null
                    && value(year) == minYear && value(month) == minMonth && value(day) < minDay) {
                day.setCurrentItem(minDay - 1);
            }
            if (maxYear != null && maxMonth != null && maxDay != null
                    && value(year) == maxYear && value(month) == maxMonth && value(day) > maxDay) {
                day.setCurrentItem(maxDay - 1);
            }
        }

        private static int daysIn(LoopView year, LoopView month) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value(year), value(month) - 1, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private static int value(LoopView wheel) {
            return Integer.parseInt(wheel.getCurrentItemValue());
        }

        private static List<String> numbers(int start, int count) {
            List<String> list = new ArrayList<>();
            for (int i = start; i < start + count; i++) list.add((i < 10 ? "0" : "") + i);
            return list;
        }
    }
}
