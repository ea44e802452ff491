/*
 * Lists plain strings in the same row layout the region adapter uses, showing each string as the
 * row text with no selection styling.
 */
package com.norlaria.base_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.R;

/**
 * Des: 搜索地区Adapter
 */
public class BaseMarketAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseMarketAdapter() {
        super(R.layout.item_base_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        // Only the text is filled; the check icon and background keep what the layout defines.
        final TextView tvDrea = holder.getView(R.id.tvDrea);
        tvDrea.setText(data);

        final ImageView ivCheck = holder.getView(R.id.iv_check);
        int position = holder.getLayoutPosition();
    }
}
