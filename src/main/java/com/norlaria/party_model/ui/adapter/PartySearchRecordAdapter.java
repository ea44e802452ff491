/*
 * Lists saved search records, one text row each, showing the stored search content.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.party_model.R;

/**
 * 搜索记录
 */
public class PartySearchRecordAdapter extends BaseQuickAdapter<BasePartySearchRecordModel, BaseViewHolder> {

    public PartySearchRecordAdapter() {
        super(R.layout.item_party_search_record);
    }

    /**
     * Binding only sets the record's search text; no click or delete handling is attached here.
     */
    @Override
    protected void convert(BaseViewHolder holder, BasePartySearchRecordModel basePartySearchRecordModel) {
        ((TextView)holder.getView(R.id.tvSearchName)).setText(basePartySearchRecordModel.getSearchContent());

    }
}
