package com.norlaria.base_model.utils;

import android.icu.text.Transliterator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text checks and formats used across the modules.
 */
public class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_NUMBER = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static Transliterator toLatin;

    /**
     * "Has content": true for a non-null, non-empty string. Whitespace counts as content; see
     * isBlankSpace.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** True when the text is made of white space only (or is empty). */
    public static boolean isBlankSpace(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 13812345678 becomes 138****5678; anything shorter than 11 characters is returned as is. */
    public static String hidePhoneByRegular(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** 18-digit resident ID number whose last character matches its check digit. */
    public static boolean isIDNumber(String idCard) {
        if (idCard == null || !ID_NUMBER.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }

    /** Keeps the first character of a name and masks the rest: 张三丰 becomes 张**. */
    public static String replaceNameX(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** Two-digit form of a month or day: 5 gives "05", 12 gives "12". */
    public static String AddZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The digits of a text, in order: "60s" gives "60". */
    public static String getNumbers(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\D", "");
    }

    /** An absent value shows as empty text. */
    public static String nullPrice(String value) {
        return value == null ? "" : value;
    }

    /** A coin amount without a needless fraction: 10.0 gives "10", 10.50 gives "10.5". */
    public static String formatDouble(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        return decimal.scale() <= 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    /** A money amount with two decimals: 3.5 gives "3.50". */
    public static String format2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** A distance in metres as shown to users: 800 gives "800m", 1530 gives "1.5km". */
    public static String kilometers(int meters) {
        if (meters < 1000) {
            return Math.max(meters, 0) + "m";
        }
        return formatDouble(new BigDecimal(meters).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "km";
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String convertStreamToString(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    /** Lower-case pinyin of Chinese text without tones or spaces: 重庆 gives "chongqing". */
    public static String chineneToSpell(String chinese) {
        if (chinese == null) {
            return null;
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return toLatin.transliterate(chinese).replace(" ", "");
    }
}
