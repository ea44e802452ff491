/*
 * Installs a filter that drops whitespace from typed or pasted text, followed by a length limit.
 */
package com.cylenex.norlaria.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框不许输入空格，并限制长度
 */
public class SpaceFilter {

    public static void setEditTextInhibitInputSpace(EditText editText, int maxLength) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isWhitespace(c)) {
                    kept.append(c);
                }
            }
            // Returning null accepts the input unchanged; otherwise typing "a b" inserts "ab".
            // Tabs and newlines are dropped as well.
            return kept.length() == end - start ? null : kept.toString();
        };
        // setFilters replaces any earlier filters, including an XML maxLength. The length filter
        // runs second, so it counts only what remains after whitespace is removed.
        editText.setFilters(new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLength)});
    }
}
