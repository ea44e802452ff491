/*
 * Relative layout that paints a translucent black veil over its whole area before its children
 * draw, so what lies behind it shows dimmed.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that dims whatever lies behind it (a frosted veil under its children).
 */
public class BlurredBackgroundRelativeLayout extends RelativeLayout {

    /**
     * ARGB value: alpha 0xB3 is 179 of 255, about 70 percent opaque black.
     */
    private static final int VEIL = 0xB3000000;

    public BlurredBackgroundRelativeLayout(Context context) {
        this(context, null);
    }

    public BlurredBackgroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurredBackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super so the children paint on top of the veil.
        canvas.drawColor(VEIL);
        super.dispatchDraw(canvas);
    }
}
