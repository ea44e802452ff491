/*
 * Shows the name field of each ProvinceBean in tvName of item_party_search, one row per bean, with
 * no other state.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;
import com.norlaria.party_model.bean.ProvinceBean;

public class PartyAddressSearchAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public PartyAddressSearchAdapter() {
        super(R.layout.item_party_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean item) {
        ((TextView) holder.getView(R.id.tvName)).setText(item.name);
    }
}
