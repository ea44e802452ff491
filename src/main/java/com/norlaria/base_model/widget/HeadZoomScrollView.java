/*
 * Enlarges the first child of the content when the user drags down at the top of the page, then
 * animates it back on release. The header's rest size is read on the first touch. setZoom writes
 * growth straight into the header's layout params, and springBack drives setZoom back to zero with
 * a ValueAnimator. Touches that do not grow the header go to NestedScrollView.
 */
package com.norlaria.base_model.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose header (the first view of its content) grows when the page is pulled down at
 * the top, and springs back on release.
 */
public class HeadZoomScrollView extends NestedScrollView {

    /** How much of the finger's travel turns into header growth. */
    private static final float ZOOM_RATIO = 0.4f;

    private View zoomView;
    private int zoomWidth;
    private int zoomHeight;
    private float startY;
    private boolean pulling;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a ViewGroup content has a first child to zoom. Otherwise zoomView stays null and
        // touches behave as in NestedScrollView.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                zoomView = content.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        if (zoomWidth <= 0 || zoomHeight <= 0) {
            // Read lazily because measured sizes are 0 until the first layout pass.
            zoomWidth = zoomView.getMeasuredWidth();
            zoomHeight = zoomView.getMeasuredHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // A pull begins only at the top, and its start point is the first move seen
                    // there, not the down event.
                    if (getScrollY() == 0) {
                        startY = ev.getY();
                        pulling = true;
                    } else {
                        break;
                    }
                }
                int distance = (int) ((ev.getY() - startY) * ZOOM_RATIO);
                if (distance < 0) {
                    // An upward drag goes to the scroll view, so the page scrolls normally.
                    break;
                }
                setZoom(distance);
                // Returning true without calling super keeps the page from scrolling while the
                // header grows.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                springBack();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float distance) {
        if (zoomWidth <= 0 || zoomHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.width = (int) (zoomWidth + distance);
        // Height grows in proportion to width: a 1080 × 600 header pulled by 108 becomes 1188 ×
        // 660, with a left margin of −54.
        lp.height = (int) (zoomHeight * ((zoomWidth + distance) / zoomWidth));
        if (lp instanceof MarginLayoutParams) {
            // keeps the growing header centred
            ((MarginLayoutParams) lp).setMargins(-(lp.width - zoomWidth) / 2, 0, 0, 0);
        }
        zoomView.setLayoutParams(lp);
    }

    private void springBack() {
        if (zoomWidth <= 0) {
            return;
        }
        // How much wider the header is now than at rest; at rest there is nothing to animate.
        float from = zoomView.getMeasuredWidth() - zoomWidth;
        if (from <= 0) {
            return;
        }
        // The duration is 0.7 ms per pixel of growth, so 108 px springs back in about 75 ms. The
        // last update passes 0, which restores the rest size.
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0f).setDuration((long) (from * 0.7));
        animator.addUpdateListener(a -> setZoom((float) a.getAnimatedValue()));
        animator.start();
    }
}
