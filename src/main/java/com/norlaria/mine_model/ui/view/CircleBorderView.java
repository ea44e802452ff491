/*
 * Draws one stroked circle, centred in the view and sized by its shorter side. Nothing is filled,
 * so whatever lies beneath shows through the middle.
 */
package com.norlaria.mine_model.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 活体检测预览上的圆形边框；圆内透明，预览可见
 */
public class CircleBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleBorderView(Context context) {
        this(context, null);
    }

    public CircleBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF5A7E"));
        // Converts 4dp to pixels; at density 3 the stroke is 12px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Half the stroke width is subtracted so the line stays inside the bounds. For example, a
        // 300x400 px view with a 12px stroke gets a radius of 150 - 6 = 144.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        // Skips drawing before layout, or when the view is narrower than the stroke.
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
