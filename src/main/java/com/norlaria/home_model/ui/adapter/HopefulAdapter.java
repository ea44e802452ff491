/*
 * Shows each string of the list as the text of one inflated row; the adapter keeps no other state.
 */
package com.norlaria.home_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.home_model.R;

public class HopefulAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HopefulAdapter() {
        super(R.layout.item_hopeful_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // The row layout must contain a TextView with the id text, or this lookup fails.
        TextView textView = baseViewHolder.getView(R.id.text);
        textView.setText(s);
    }
}
