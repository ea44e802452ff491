/*
 * Watches the activity's decor view for layout passes and compares the visible window height with
 * a stored baseline. The first pass only records that baseline. After that, a shrink of more than
 * MIN_KEYBOARD_HEIGHT pixels is reported as the keyboard showing and a growth of that size as it
 * hiding, each with the amount of change. The baseline moves only when a change is reported.
 */
package com.norlaria.base_model.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {

    /** A height change smaller than this is not the keyboard (e.g. a status bar change). */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * Zero means no layout pass has been measured yet.
     */
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // On the first pass the height is only recorded; nothing is reported.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // If no listener is set yet, the pass returns without moving the baseline.
                if (listener == null || visibleHeight == height) {
                    return;
                }
                // Example: 1800 to 1000 reports a show of 800, and 1000 back to 1800 reports a
                // hide of 800. A change from 1800 to 1750 reports nothing and keeps the baseline,
                // so a later drop to 1550 counts as 250 and is reported.
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        // The listener is set after the constructor has registered the layout callback, so passes
        // that run before this line see a null listener.
        softKeyBoardListener.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
