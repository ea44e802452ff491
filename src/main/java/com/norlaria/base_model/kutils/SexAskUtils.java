/*
 * Shows a label for a code in textView. "3" clears the text, other values leave it unchanged, and
 * null throws NullPointerException from the String switch.
 */
package com.norlaria.base_model.kutils;

import android.widget.TextView;

public class SexAskUtils {
    public static void sexAsk (TextView textView,String sexAsk) {
        switch (sexAsk) {
            case "0":
                textView.setText("男生");
                break;
            case "1":
                textView.setText("女生");
                break;
            case "2":
                textView.setText("不限");
                break;
            case "3":
                textView.setText("");
                break;
        }
    }
}
