/*
 * Measures every child as an exact square of the width divided by the column count, then places
 * the children in the same cells row by row during layout. Both passes must get the same value
 * from columns().
 */
package com.hyphenate.callkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of a group call's member views: one column for one member, two up to four, three beyond;
 * square cells filling the width.
 */
public class MultiVideoCallGridLayout extends ViewGroup {

    public MultiVideoCallGridLayout(Context context) {
        super(context);
    }

    public MultiVideoCallGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int columns() {
        int n = getChildCount();
        // No children also gives one column.
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columns();
        int cell = width / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows are rounded up: 5 children in 3 columns gives 2 rows, and at width 1080 the cell is
        // 360 and the wanted height 720.
        int rows = (getChildCount() + columns - 1) / columns;
        setMeasuredDimension(width, resolveSize(rows * cell, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        // Pixels left over from the division stay empty at the right edge.
        int cell = (r - l) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % columns) * cell;
            int top = (i / columns) * cell;
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
