/*
 * Lists ProvinceBean entries in two item types, a header layout for type 0 and a normal row for
 * type 1. Both bind only the name into tvName, so each layout needs that id.
 */
package com.norlaria.party_model.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;
import com.norlaria.party_model.bean.ProvinceBean;

public class LetterIndexAdapter extends BaseMultiItemQuickAdapter<ProvinceBean, BaseViewHolder> {

    public LetterIndexAdapter() {
        // Starts with no data; items are supplied later through the adapter's data methods.
        super(null);
        addItemType(0, R.layout.item_party_letter_index_header);
        addItemType(1, R.layout.item_party_letter_index);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProvinceBean item) {
        //设置名字
        baseViewHolder.setText(R.id.tvName, item.name);
    }

}
