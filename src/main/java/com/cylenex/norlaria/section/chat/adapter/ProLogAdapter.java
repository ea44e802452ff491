/*
 * Shows a list of ProLogBean items, one text row per item showing its name.
 */
package com.cylenex.norlaria.section.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.bean.ProLogBean;

/**
 * 开场白列表，一行一句
 */
public class ProLogAdapter extends BaseQuickAdapter<ProLogBean, BaseViewHolder> {

    public ProLogAdapter() {
        // Uses the platform one-TextView row layout, whose view id text1 is filled in convert.
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProLogBean item) {
        helper.setText(android.R.id.text1, item.getName());
    }
}
