/*
 * Draws a row of bars with rounded tops, standing on a common baseline, whose heights drift at
 * random while animated, like a simple audio level meter. Sizes come from onSizeChanged through
 * calculateDimensions, and onDraw paints currentHeights. startAnimation runs a repeating
 * ValueAnimator whose every update calls updateBarHeights and then invalidate. The three height
 * arrays are indexed per bar and must stay barCount long, so setBarCount rebuilds them together.
 * stopAnimation, also run on detach, cancels the animator and drops every bar back to minHeight.
 */
package com.cylenex.norlaria.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class AudioWaveView extends View {
    private Paint paint;
    private Random random;
    private ValueAnimator animator;

    // 条形相关参数
    private int barCount = 3;
    private float barWidth;
    private float barSpacing;
    /**
     * Floor for bar heights in pixels, and the value init, setBarCount and stopAnimation reset
     * bars to.
     */
    private float minHeight = 10;
    /**
     * Set to 80% of the view height on layout, or by setMaxHeightRatio.
     */
    private float maxHeight;
    private float cornerRadius; // 圆角半径
    private boolean isAnimating = false;

    // 动画相关
    private float[] targetHeights; // 目标高度
    /**
     * Heights actually drawn; each update moves them part of the way toward targetHeights.
     */
    private float[] currentHeights; // 当前高度
    /**
     * Per-bar fraction of the remaining gap closed on each update, fixed between 0.1 and 0.3 so
     * bars move at different paces.
     */
    private float[] animationSpeeds; // 动画速度

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // 初始化随机数生成器
        random = new Random();

        // 初始化动画数组
        currentHeights = new float[barCount];
        targetHeights = new float[barCount];
        animationSpeeds = new float[barCount];

        for (int i = 0; i < barCount; i++) {
            currentHeights[i] = minHeight;
            targetHeights[i] = minHeight;
            // 随机动画速度 (0.1 到 0.3)
            animationSpeeds[i] = 0.1f + random.nextFloat() * 0.2f;
        }
    }

    @Override
    protected void onSizeChanged( int w,  int h,  int oldw,  int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateDimensions();
    }

    private void calculateDimensions() {
        int width = getWidth();
        int height = getHeight();

        // Skipped before layout, keeping the old sizes. Bars and gaps share one width and fill 90%
        // of the view: 3 bars make 5 slots, so a 100 px wide view gives 18 px bars and 18 px gaps.
        if (width > 0 && height > 0) {
            // 条形宽度和间距
            barWidth = width * 0.9f / (barCount * 2 - 1);
            barSpacing = barWidth;
            cornerRadius = barWidth / 2; // 圆角半径为宽度的一半

            // 最大高度为视图高度的80%
            maxHeight = height * 0.8f;
        }
    }

    @Override
    protected void onDraw( Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        if (width == 0 || height == 0) return;

        // 计算起始位置使条形居中
        float totalWidth = barCount * barWidth + (barCount - 1) * barSpacing;
        // Centers the 90% span: 90 px of bars and gaps in a 100 px view start at x = 5.
        float startX = (width - totalWidth) / 2;

        // 绘制每个条形
        for (int i = 0; i < barCount; i++) {
            float barHeight = currentHeights[i];
            float left = startX + i * (barWidth + barSpacing);
            // Bars stand on a baseline 5 px above the view bottom and grow upward.
            float top = height - 5 - barHeight;
            float right = left + barWidth;
            float bottom = height - 5;

            // 绘制只有上边是圆角的矩形
            RectF rect = new RectF(left, top, right, bottom);

            // 使用Path绘制只有上边圆角的矩形
            Path path = new Path();
            // Goes up the left side, curves into the top edge with the corner as control point,
            // crosses, curves down the right side, then closes along the bottom, so only the top
            // is rounded.
            path.moveTo(left, bottom);
            path.lineTo(left, top + cornerRadius);
            path.quadTo(left, top, left + cornerRadius, top);
            path.lineTo(left + barWidth - cornerRadius, top);
            path.quadTo(left + barWidth, top, left + barWidth, top + cornerRadius);
            path.lineTo(left + barWidth, bottom);
            path.close();

            canvas.drawPath(path, paint);
        }
    }

    // 开始动画
    public void startAnimation() {
        // Keeps a second call from starting another animator.
        if (isAnimating) return;

        isAnimating = true;

        // 创建无限重复的动画，使用非常小的时间间隔
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The animated value is never read; the animator only serves as a per-frame tick, so the
        // duration just has to be short and repeat forever.
        animator.setDuration(16); // 接近帧率的间隔
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator animation) {
                updateBarHeights();
                invalidate();
            }
        });

        animator.start();
    }

    // 停止动画
    public void stopAnimation() {
        // Does nothing before the first start or when already stopped.
        if (animator != null && isAnimating) {
            animator.cancel();
            isAnimating = false;
            // 重置到最小高度
            for (int i = 0; i < barCount; i++) {
                currentHeights[i] = minHeight;
                targetHeights[i] = minHeight;
            }
            invalidate();
        }
    }

    // 更新条形高度
    private void updateBarHeights() {
        for (int i = 0; i < barCount; i++) {
            // 偶尔改变目标高度（5%的概率）
            if (random.nextFloat() < 0.05f) {
                // About one update in twenty picks a fresh random target in [minHeight,
                // maxHeight), so a bar can change direction mid-motion.
                targetHeights[i] = minHeight + random.nextFloat() * (maxHeight - minHeight);
            }

            // 平滑过渡到目标高度
            float diff = targetHeights[i] - currentHeights[i];
            // Eases toward the target: with target 50, current 10 and speed 0.2, current becomes
            // 10 + 40 × 0.2 = 18, then 24.4 on the next update.
            currentHeights[i] += diff * animationSpeeds[i];

            // 如果已经接近目标高度，设置新的目标高度
            if (Math.abs(diff) < 2) {
                // diff was measured before the step, so once the gap is under 2 px a new target is
                // picked and the bar never comes to rest.
                targetHeights[i] = minHeight + random.nextFloat() * (maxHeight - minHeight);
            }
        }
    }

    // 设置颜色
    public void setWaveColor( int color) {
        paint.setColor(color);
        invalidate();
    }

    // 设置条形数量
    public void setBarCount( int count) {
        // Zero, negative values and the current count are ignored; otherwise every per-bar array
        // is rebuilt and the widths are recomputed.
        if (count > 0 && count != barCount) {
            barCount = count;
            currentHeights = new float[barCount];
            targetHeights = new float[barCount];
            animationSpeeds = new float[barCount];

            for (int i = 0; i < barCount; i++) {
                currentHeights[i] = minHeight;
                targetHeights[i] = minHeight;
                animationSpeeds[i] = 0.1f + random.nextFloat() * 0.2f;
            }

            calculateDimensions();
            invalidate();
        }
    }

    // 设置最小高度
    public void setMinHeight( float minHeight) {
        this.minHeight = minHeight;
        invalidate();
    }

    // 设置最大高度比例
    public void setMaxHeightRatio( float ratio) {
        if (ratio > 0 && ratio <= 1) {
            // Scales the current view height, so it only takes effect once the view is laid out,
            // and the next calculateDimensions replaces it with 80%.
            maxHeight = getHeight() * ratio;
            invalidate();
        }
    }

    // 清理资源
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endlessly repeating animator so it stops calling back into a detached view.
        stopAnimation();
    }
}
