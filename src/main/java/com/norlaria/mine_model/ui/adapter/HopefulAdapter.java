/*
 * Binds a list of strings into item_hopeful_list rows, writing each string unchanged into the
 * row's text view.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.mine_model.R;

public class HopefulAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HopefulAdapter() {
        super(R.layout.item_hopeful_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.getView(R.id.text)).setText(item);
    }
}
