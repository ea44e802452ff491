/*
 * Adds nothing to SwipeRefreshLayout; it only passes on the code and XML constructors, so all
 * behaviour is the library's.
 */
package com.hyphenate.callkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The call kit's pull-to-refresh container for its lists.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
