/*
 * Banner page indicator that draws a translucent rounded box with the current page as
 * "position/count" in white text, at a fixed size of 30×15 dp. With one page or none, it keeps the
 * size BaseIndicator measured and draws nothing of its own. Both onMeasure and onDraw read the
 * page count from the inherited config.
 */
package com.norlaria.party_model.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator{
    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only indicators for two or more pages get the fixed size; otherwise the measurement from
        // super stands.
        if (config.getIndicatorSize() <= 1) return;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        if (count <= 1) return;

        RectF rect = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rect,radius,radius,mPaint);

        // The position is zero-based, so the first of five pages reads "1/5".
        final String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);

        // The CENTER text align set in the constructor centres the text horizontally; the baseline
        // sits at 70% of the height, which is 10.5 dp for a height of 15 dp.
        canvas.drawText(text, width / 2, (float) (height * 0.7),mPaint);
    }
}
