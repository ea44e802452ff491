// Stand-in for MyDataPicker's DateUtil (fule.com.mydatapicker): today's date and the parts of a yyyy-MM-dd date.
package fule.com.mydatapicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateUtil {

    private DateUtil() {
    }

    /** Year, month and day of a "yyyy-MM-dd" text; parts that don't parse are left out. */
    public static List<Integer> getDateForString(String date) {
        List<Integer> parts = new ArrayList<>();
        if (date == null) return parts;
        for (String part : date.trim().split("-")) {
            try {
                parts.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                break;
            }
        }
        return parts;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
