/*
 * Builds, in code, a row of six bordered boxes with a transparent EditText laid on top of it. The
 * EditText holds the typed digits, and its text watcher copies each digit into the matching box.
 * The watcher then tells the listener whether the code is complete. Taps over the boxes reach the
 * EditText, which supplies the keyboard and editing while only the boxes are seen. clearCode
 * empties the EditText, and the same watcher then empties the boxes.
 */
package com.norlaria.base_model.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlaria.base_model.R;

/**
 * Code entry shown as one box per digit (6, the length of the SMS codes). The digits go into one
 * transparent input field laid over the boxes; a full code is reported through onComplete.
 */
public class VerificationCodeInputView extends RelativeLayout {

    /**
     * Sets both the number of boxes and the input's length limit.
     */
    private static final int COUNT = 6;

    private final TextView[] boxes = new TextView[COUNT];
    private final EditText input;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each box is 44dp square with 6dp on each side, so the row is 6 × 56 = 336dp wide.
        int size = (int) (44 * density);
        int gap = (int) (6 * density);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#1A0C0A"));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(8 * density);
            border.setStroke((int) density, Color.parseColor("#D9D9D9"));
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        // Number input brings up a numeric keyboard.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field takes at most six characters, so the text never has more characters than there
        // are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // Text, background and cursor are hidden, so only the boxes show the digits.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        // An id lets the framework save and restore the field's text when the screen is recreated.
        input.setId(R.id.base_code_input);
        // As tall as one box and as wide as the view, so a tap over the boxes reaches the field.
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, size);
        addView(input, inputParams);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < COUNT; i++) {
                    // Boxes past the typed length are blanked, which is how deleting a digit
                    // clears its box.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes are updated even when no listener is set.
                if (onInputListener == null) {
                    return;
                }
                // Exactly six characters report onComplete. Any shorter text, including the empty
                // text after clearCode, reports onInput.
                if (code.length() == COUNT) {
                    onInputListener.onComplete(code);
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /** Empties the boxes for a new entry. */
    public void clearCode() {
        // This goes through the text watcher, so the listener hears onInput.
        input.setText("");
    }

    public interface OnInputListener {
        /** The full code has been typed. */
        void onComplete(String code);

        /** A digit was typed or removed and the code is not full. */
        void onInput();
    }
}
