/*
 * Shows the address search history as item_party_area_history rows, one per
 * BaseAddressSearchModel.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.party_model.R;

//搜索地址选择历史Adapter
public class PartyAreaHistoryAdapter extends BaseQuickAdapter<BaseAddressSearchModel, BaseViewHolder> {

    public PartyAreaHistoryAdapter() {
        super(R.layout.item_party_area_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseAddressSearchModel item) {
        // Only the address name is bound. No other field of the model is displayed.
        holder.setText(R.id.tvArea,item.getAddressName());
    }

}
