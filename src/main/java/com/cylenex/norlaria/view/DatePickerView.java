/*
 * A bare LinearLayout with one constructor that takes only a Context and adds no behaviour.
 */
package com.cylenex.norlaria.view;

import android.content.Context;
import android.widget.LinearLayout;

public class DatePickerView extends LinearLayout {
    public DatePickerView(Context context) {
        super(context);
    }
}
