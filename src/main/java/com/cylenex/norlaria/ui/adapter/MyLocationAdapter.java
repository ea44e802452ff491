/*
 * Shows a list of LocationBean entries, each row built from the item_address layout with the
 * entry's name as its title and its address beneath; the library creates and recycles rows and
 * calls convert on every bind.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.bean.LocationBean;
import com.cylenex.norlaria.R;

public class MyLocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {
    public MyLocationAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAddress = helper.getView(R.id.tv_address);

        tvTitle.setText(item.getName());
        tvAddress.setText(item.getAddress());
    }
}
