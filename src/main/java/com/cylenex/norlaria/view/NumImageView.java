/*
 * Draws the image and, when the count is above zero, a red circle in the top-right corner with the
 * count in white. setNum stores the count and calls invalidate, so onDraw repaints with the new
 * value.
 */
package com.cylenex.norlaria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 右上角带未读数的图标；数为 0 时不画
 */
public class NumImageView extends AppCompatImageView {
    private int num;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num <= 0) {
            return;
        }
        // The badge radius is a quarter of the view's shorter side, and the circle touches the top
        // and right edges. For example, a 100x80 view gives radius 20 and a centre at (80, 20).
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setTextSize(radius * 1.2f);
        // Counts above 99 show as 99+, which keeps the text at no more than three characters.
        String text = num > 99 ? "99+" : String.valueOf(num);
        // Ascent is negative and descent is positive, so subtracting half their sum moves the
        // baseline down far enough to centre the glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
