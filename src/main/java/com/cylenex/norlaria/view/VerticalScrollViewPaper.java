/*
 * A ViewPager whose swipe paging can be switched off. While touchEnabled is false it neither
 * intercepts nor handles touch events, so pages change only through code.
 */
package com.cylenex.norlaria.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关掉手势翻页的 ViewPager：setDisableTouch(false) 后只能用代码翻页
 */
public class VerticalScrollViewPaper extends ViewPager {
    private boolean touchEnabled = true;

    public VerticalScrollViewPaper(Context context) {
        super(context);
    }

    public VerticalScrollViewPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * enabled 为 false 时不响应滑动
     */
    public void setDisableTouch(boolean enabled) {
        // True lets the user swipe and false blocks it.
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When touch is disabled, the check short-circuits and the superclass is never consulted.
        // Touches then go on to the children, and the pager's drag handling never sees them.
        return touchEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchEnabled && super.onTouchEvent(ev);
    }
}
