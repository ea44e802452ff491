/*
 * Turns a dp margin into pixels once in the constructor and applies it as a left offset to every
 * item after the first.
 */
package com.cylenex.norlaria.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的项间距：除第一项外，每项左边留 marginDp 的空
 */
public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public HorizontalMarginItemDecoration(Context context, int marginDp) {
        // dp to px: 8 dp at density 2.75 gives round(22.0) = 22 px.
        this.margin = Math.round(marginDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no offset; NO_POSITION (-1), for a view being removed, also fails this
        // test.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = margin;
        }
    }
}
