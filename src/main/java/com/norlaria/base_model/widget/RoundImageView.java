package com.norlaria.base_model.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view with rounded corners (8dp): easeui's, under base_model's name for its layouts.
 */
public class RoundImageView extends com.hyphenate.easeui.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
