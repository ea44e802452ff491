/*
 * Shows one item_empty_indicator row per String; convert binds nothing, so the values only decide
 * how many rows appear.
 */
package com.norlaria.party_model.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;

public class EmptyIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EmptyIndicatorAdapter() {
        super(R.layout.item_empty_indicator);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
