/*
 * Scroll view whose header view grows while the user pulls down at the top and springs back on
 * release. onTouchEvent starts a zoom only when the content is scrolled to the top. It turns the
 * finger distance times mScaleRatio into extra pixels for setZoom and reports them through onZoom.
 * On release it compares the pull with moveDistance to decide on close, and replyView animates the
 * extra size back to zero. The header's first measured size is cached and used as the base for
 * every resize.
 */
package com.cylenex.norlaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 顶部图片可以下拉放大的滚动视图：在顶部往下拉时放大 zoomView，松手回弹；
 * 拉过 moveDistance 时通知 OnZoomListener.close()
 */
public class HeadZoomScrollView extends NestedScrollView {
    private View zoomView;
    private int zoomViewWidth;
    private int zoomViewHeight;
    private float downY;
    private boolean scaling;
    private float mScaleRatio = 0.4f;
    private float mReplyRatio = 0.5f;
    /**
     * Integer.MAX_VALUE means close is never called unless a smaller distance is set.
     */
    private int moveDistance = Integer.MAX_VALUE;
    private boolean transverse = true;
    private OnZoomListener onZoomListener;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    /**
     * 放大的快慢：下拉距离乘以它是放大的像素
     */
    public void setmScaleRatio(float scaleRatio) {
        this.mScaleRatio = scaleRatio;
    }

    /**
     * 回弹的快慢（0 到 1）
     */
    public void setmReplyRatio(float replyRatio) {
        this.mReplyRatio = replyRatio;
    }

    /**
     * 下拉超过这个距离（像素）就通知 close
     */
    public void setMoveDistance(int moveDistance) {
        this.moveDistance = moveDistance;
    }

    /**
     * 是否同时横向放大
     */
    public void setTransverse(boolean transverse) {
        this.transverse = transverse;
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        this.onZoomListener = onZoomListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            // Caches the header size on the first touch after it has been measured; while either
            // size is 0, it is read again on later events.
            if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
                zoomViewWidth = zoomView.getMeasuredWidth();
                zoomViewHeight = zoomView.getMeasuredHeight();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!scaling) {
                        // The first MOVE at scroll position 0 sets the anchor downY; while the
                        // view is scrolled down, the event goes to normal scrolling instead.
                        if (getScrollY() == 0) {
                            downY = ev.getY();
                            scaling = true;
                        } else {
                            break;
                        }
                    }
                    // Example: with mScaleRatio 0.4, a 100 px pull gives distance 40. Moving above
                    // the anchor gives a negative value, and that event goes to normal scrolling.
                    float distance = (ev.getY() - downY) * mScaleRatio;
                    if (distance < 0) {
                        break;
                    }
                    setZoom(distance);
                    if (onZoomListener != null) {
                        onZoomListener.onZoom(distance);
                    }
                    // Consuming the event keeps the view from scrolling while the header is
                    // zooming.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (scaling) {
                        scaling = false;
                        // Measured from the same anchor as the zoom, so close fires only when the
                        // final pull exceeds moveDistance.
                        float pulled = (ev.getY() - downY) * mScaleRatio;
                        if (pulled > moveDistance && onZoomListener != null) {
                            onZoomListener.close();
                        }
                        replyView();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float distance) {
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        if (transverse) {
            lp.width = (int) (zoomViewWidth + distance);
        }
        // The height keeps the aspect ratio: 400x200 with distance 40 becomes 440x220. With
        // transverse off, only the height changes, still scaled by the width ratio.
        lp.height = (int) (zoomViewHeight * ((zoomViewWidth + distance) / zoomViewWidth));
        zoomView.setLayoutParams(lp);
    }

    private void replyView() {
        if (zoomViewHeight <= 0) {
            return;
        }
        // current is the extra width still showing. With transverse off, it is worked out from the
        // extra height instead: 20 extra px on a 400x200 header gives 40.
        float current = zoomView.getMeasuredWidth() - zoomViewWidth;
        if (!transverse) {
            current = (zoomView.getMeasuredHeight() - zoomViewHeight) * (float) zoomViewWidth / zoomViewHeight;
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(current, 0f)
                .setDuration((long) (current * mReplyRatio));
        animator.addUpdateListener(a -> setZoom((Float) a.getAnimatedValue()));
        animator.start();
    }

    public interface OnZoomListener {
        void onZoom(float rate);

        void close();
    }
}
