/*
 * Map holder placed inside HeadZoomScrollView. During a gesture it asks the scroll view not to
 * intercept, so drags move the map instead of the page, and it lifts that request on ACTION_UP. It
 * never intercepts touches itself, so the map child still receives every event. An UP within 500
 * ms of its DOWN, at exactly the same screen position, is reported as a map click.
 */
package com.cylenex.norlaria.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 放在滚动视图里的地图容器：手指在地图上时不让外面滚动；按下抬起没有移动算一次点击
 */
public class MapContainer extends RelativeLayout {
    private float rawX;
    private float rawY;
    private HeadZoomScrollView scrollView;
    private OnMapClick mapClick;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedScrollView(HeadZoomScrollView scrollView, OnMapClick mapClick) {
        this.scrollView = scrollView;
        this.mapClick = mapClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView == null) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long duration = ev.getEventTime() - ev.getDownTime();
            // Positions are compared exactly as floats, so any movement at all means no click.
            if (duration < 500 && rawX == ev.getRawX() && rawY == ev.getRawY() && mapClick != null) {
                mapClick.onMapClick();
            }
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            // Every action other than UP keeps the scroll view from intercepting; only DOWN
            // records the start position.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                rawX = ev.getRawX();
                rawY = ev.getRawY();
            }
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touches that reach the container itself, so they do not
        // bubble up to the scroll view's onTouchEvent.
        return true;
    }

    public interface OnMapClick {
        void onMapClick();
    }
}
