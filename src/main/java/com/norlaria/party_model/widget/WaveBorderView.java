/*
 * Draws a translucent filled circle inscribed in the view bounds, with an optional stroke ring.
 * Each setter updates both the field and its Paint and then invalidates. RadarAnimationView
 * animates borderWidth on these views from a few pixels down to 0.
 */
package com.norlaria.party_model.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveBorderView extends View {
        private Paint borderPaint;
        private Paint fillPaint;
        /**
         * At 0 no ring is drawn, only the fill.
         */
        private int borderWidth = 0;
        private int borderColor = 0xFFFF0000; // 纯红色
        private int fillColor = 0x33FF0000; // 半透明红色

        public WaveBorderView(Context context) {
            super(context);
            init();
        }

        public WaveBorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public WaveBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
        }

        /**
         * The field and the paint stroke are kept in step because onDraw checks the field to
         * decide whether to draw the ring.
         */
        public void setBorderWidth(int width) {
            this.borderWidth = width;
            borderPaint.setStrokeWidth(width);
            invalidate();
        }

        public void setBorderColor(int color) {
            this.borderColor = color;
            borderPaint.setColor(color);
            invalidate();
        }

        public void setFillColor(int color) {
            this.fillColor = color;
            fillPaint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // 绘制填充圆
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            // The radius comes from the shorter side. For example, a 300×200 view gets radius 100,
            // centered at (150, 100).
            float radius = Math.min(getWidth(), getHeight()) / 2f;

            // 绘制半透明填充
            canvas.drawCircle(centerX, centerY, radius, fillPaint);

            // 绘制边框
            if (borderWidth > 0) {
                // A stroke is centered on its path, so the path is inset by half the width to keep
                // the outer edge at the radius. For example, radius 150 with width 6 puts the path
                // at 147, and the stroke covers 144 to 150.
                canvas.drawCircle(centerX, centerY, radius - (float)borderWidth/2, borderPaint);
            }
        }
    }
