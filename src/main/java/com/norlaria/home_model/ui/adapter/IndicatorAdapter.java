/*
 * Draws a row of indicator segments that fills like a progress bar. Every segment up to and
 * including the selected index turns red, and the rest stay gray.
 */
package com.norlaria.home_model.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.home_model.R;

public class IndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Data index of the last red segment; with 2, segments 0, 1 and 2 are red and 3 onward gray.
     */
    private int SelectedPosition;

    public void setSelectedPosition(int position) {
        this.SelectedPosition = position;
        notifyDataSetChanged();
    }

    public IndicatorAdapter() {
        super(R.layout.item_indicator);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Position is taken from the holder being bound, so duplicate strings colour their own
        // segment.
        if (baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() <= SelectedPosition) {
            baseViewHolder.getView(R.id.view).setBackground(getContext().getDrawable(R.drawable.bg_red_indicator));
        } else {
            baseViewHolder.getView(R.id.view).setBackground(getContext().getDrawable(R.drawable.bg_gray_indicator));
        }
    }
}
