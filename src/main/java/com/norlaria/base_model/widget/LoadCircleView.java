/*
 * Draws a 270° arc whose start angle turns through a full circle in an endless one-second linear
 * animation. The animator is created when the view is attached, and cancelled and dropped when it
 * is detached, so it runs only while the view is in a window.
 */
package com.norlaria.base_model.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norlaria.base_model.R;

/**
 * Loading indicator: an arc turning round while the view is on screen (40dp unless sized).
 */
public class LoadCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private float angle;
    private ValueAnimator animator;

    public LoadCircleView(Context context) {
        this(context, null);
    }

    public LoadCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.base_main));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * density);
        // 40dp is the preferred size; resolveSize lets an exact or smaller size from the parent
        // win.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, so a view that is detached and attached again
        // starts turning again.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling stops the update listener that keeps invalidating the view.
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the round-capped stroke inside the view's bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Sweeps 270° from the current angle, leaving a quarter gap that appears to rotate.
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
