/*
 * Measures an image view so its height follows the drawable's aspect ratio at the width it is
 * offered. Without a usable drawable, or with an unspecified width, it measures as a plain image
 * view.
 */
package com.norlaria.base_model.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes the width it is given and a height that keeps the picture's proportions.
 */
public class AdjustImageView extends AppCompatImageView {

    public AdjustImageView(Context context) {
        super(context);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // An unspecified width gives no size to scale from, so the standard measuring takes over.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. Width 1080 with a 400 × 300 drawable gives 1080 × 300 / 400
        // = 810, and ceil rounds any fractional height up.
        int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        setMeasuredDimension(width, height);
    }
}
