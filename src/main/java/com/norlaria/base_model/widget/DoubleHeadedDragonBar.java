/*
 * Draws a track with two thumbs at whole steps 0..steps and lets a finger drag them. xOf maps a
 * value to a position and valueAt maps a position back. Both use the span between left() and
 * right(), which sit one thumb radius inside the padding so the end thumbs stay fully visible. A
 * touch down picks a thumb into dragging, each move snaps it to a step without crossing the other,
 * and lift or cancel reports both values to the callback. The setters clamp into range and keep
 * minValue ≤ maxValue.
 */
package com.norlaria.base_model.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norlaria.base_model.R;

/**
 * Range bar with two thumbs over whole steps 0..steps (22 steps: the age bars run 18 to 40). Each
 * thumb shows its label (setUnit) above it; the callback hears where the thumbs stopped.
 */
public class DoubleHeadedDragonBar extends View {

    private int steps = 22;
    private int minValue = 0;
    /**
     * The thumbs start at the two ends, 0 and steps, so the whole range is selected until values
     * are set.
     */
    private int maxValue = 22;
    private String minUnit = "";
    private String maxUnit = "";
    private DhdBarCallBack callBack;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the dp sizes below into pixels.
     */
    private final float density;
    /** 0 none, 1 the low thumb, 2 the high thumb. */
    private int dragging;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(getResources().getColor(R.color.base_main));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, 1 * density, Color.parseColor("#33000000"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The view draws in a software layer, which renders the shadow layer set on thumbPaint.
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);
    }

    public void setMinValue(int minValue) {
        this.minValue = clamp(minValue);
        // Raising the low value past the high one carries the high value along: with max 10,
        // setMinValue(15) leaves both at 15.
        if (this.minValue > maxValue) {
            maxValue = this.minValue;
        }
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = clamp(maxValue);
        if (this.maxValue < minValue) {
            minValue = this.maxValue;
        }
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Labels drawn above the low and the high thumb. */
    public void setUnit(String minUnit, String maxUnit) {
        this.minUnit = minUnit == null ? "" : minUnit;
        this.maxUnit = maxUnit == null ? "" : maxUnit;
        invalidate();
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(steps, value));
    }

    private float radius() {
        return 12 * density;
    }

    private float left() {
        return getPaddingLeft() + radius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius();
    }

    private float xOf(int value) {
        // The mapping is linear. With a 500 px width, no padding and density 2, the radius is 24,
        // left is 24 and right is 476. Value 11 of 22 then sits at 24 + 452 × 11 / 22 = 250.
        return left() + (right() - left()) * value / steps;
    }

    private int valueAt(float x) {
        float width = right() - left();
        // A view not yet laid out has no span, and the division below would fail.
        if (width <= 0) {
            return 0;
        }
        // Rounds to the nearest step and clamps, so touches beyond either end give 0 or steps. x =
        // 250 in the example above gives 11.
        return clamp(Math.round((x - left()) / width * steps));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for 56dp plus padding in height, within what the parent allows; the width always
        // takes the offered size.
        int wanted = (int) (56 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits one thumb radius plus 2dp above the bottom padding, leaving room for the
        // shadow. The labels go 6dp above the thumbs' top edge.
        float cy = getHeight() - getPaddingBottom() - radius() - 2 * density;
        canvas.drawLine(left(), cy, right(), cy, trackPaint);
        float x1 = xOf(minValue);
        float x2 = xOf(maxValue);
        canvas.drawLine(x1, cy, x2, cy, rangePaint);
        canvas.drawCircle(x1, cy, radius(), thumbPaint);
        canvas.drawCircle(x2, cy, radius(), thumbPaint);
        float ty = cy - radius() - 6 * density;
        canvas.drawText(minUnit, x1, ty, textPaint);
        canvas.drawText(maxUnit, x2, ty, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Every action is snapped to a step first, so thumbs move in whole steps.
        int value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb moves; on a tie the one that can move that way
                float d1 = Math.abs(event.getX() - xOf(minValue));
                float d2 = Math.abs(event.getX() - xOf(maxValue));
                // Example: with both thumbs at 5, a touch at step 3 gives value < minValue and
                // picks the low thumb; a touch at step 7 picks the high one.
                dragging = d1 < d2 || (d1 == d2 && value < minValue) ? 1 : 2;
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                // Resetting dragging makes later move calls change nothing until the next down.
                dragging = 0;
                if (callBack != null) {
                    // The int values are widened to float for the callback.
                    callBack.onEndTouch(minValue, maxValue);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void move(int value) {
        if (dragging == 1) {
            // A thumb stops at the other: with the high thumb at 8, dragging the low thumb to 12
            // leaves it at 8.
            minValue = Math.min(value, maxValue);
        } else if (dragging == 2) {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
    }

    /** Hears the thumbs' values when the finger leaves the bar. */
    public static class DhdBarCallBack {
        /**
         * An empty hook; callers subclass DhdBarCallBack and override it.
         */
        public void onEndTouch(float minValue, float maxValue) {
        }
    }
}
