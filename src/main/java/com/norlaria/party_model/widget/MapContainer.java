/*
 * Lets a child inside a NestedScrollView receive drags instead of the scroll view taking them, and
 * reports a short tap that does not move as a click. On ACTION_DOWN the intercept method records
 * the raw screen position, and on every event except ACTION_UP it asks the scroll view not to
 * intercept. On ACTION_UP it lifts that request and may fire the callback. setNestedScrollView
 * must be called before any touch arrives, because the intercept method uses both fields on every
 * event.
 */
package com.norlaria.party_model.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public class MapContainer extends RelativeLayout {
    /**
     * Raw screen coordinates of the last ACTION_DOWN. ACTION_UP compares against them to tell a
     * tap from a drag.
     */
    float RawX = 0;
    float Rawy = 0;
    public NestedScrollView nestedScrollView;
    public OnMapClick mapClick;

    public void setNestedScrollView(NestedScrollView nestedScrollView, OnMapClick mapClick) {
        this.nestedScrollView = nestedScrollView;
        this.mapClick = mapClick;
    }

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A tap needs under 500 ms and no movement at all. For example, down at 1000 ms and up at
        // 1300 ms at the same raw point gives a 300 ms duration and fires onMapClick. Because the
        // test is exact equality, even a fraction of a pixel of movement blocks the click.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long duration = ev.getEventTime() - ev.getDownTime();
            float moveX = RawX - ev.getRawX();
            float moveY = Rawy - ev.getRawY();
            if (duration < 500 && moveX == 0 && moveY == 0) {
                mapClick.onMapClick();
            }
            nestedScrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                RawX = ev.getRawX();
                Rawy = ev.getRawY();
            }
            // DOWN, MOVE and any other non-UP action keep the scroll view from intercepting, so
            // the children get the whole drag.
            nestedScrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Always returns false, so this method only observes and the events still reach the
        // children.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event that reaches this layout itself, so touches no child takes stop
        // here and do not go to the parents.
        return true;
    }

    /**
     * Callback fired on a short tap with no movement.
     */
    public interface OnMapClick {
        void onMapClick();
    }
}
