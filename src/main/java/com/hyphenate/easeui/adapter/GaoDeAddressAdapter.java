/*
 * Lists location beans with their name and address and marks at most one row with a select icon.
 * setDefSelect stores the chosen position and redraws every row, then convert compares each row's
 * layout position against that stored value.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.LocationBean;

public class GaoDeAddressAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    /**
     * -1 means nothing selected; while it stays -1, convert hides the select icon on every
     * row.
     */
    private int checkedPosition = -1;

    public GaoDeAddressAdapter() {
        super(R.layout.item_address);
    }

    /**
     * Accepts any int. A position outside the list matches no row, so no icon shows. Every row is
     * redrawn so the row selected before also loses its icon.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAddress = helper.getView(R.id.tv_address);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        tvTitle.setText(item.getName());
        tvAddress.setText(item.getAddress());

        // Layout position is what setDefSelect positions are compared to, so both must count rows
        // the same way, including any header rows the adapter adds.
        int position = helper.getLayoutPosition();

        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
