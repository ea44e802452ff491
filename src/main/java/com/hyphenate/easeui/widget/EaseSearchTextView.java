package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The search bar's text; a tap opens the search screen of its host.
 */
public class EaseSearchTextView extends AppCompatTextView {

    public EaseSearchTextView(Context context) {
        super(context);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
