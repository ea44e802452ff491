package com.hyphenate.callkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The call kit's image button (call controls, avatars); its selected state shows whether the control is on.
 */
public class CallKitImageView extends AppCompatImageView {

    public CallKitImageView(Context context) {
        super(context);
    }

    public CallKitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallKitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
