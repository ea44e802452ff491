/*
 * Binds each school entry's name into the tv_school text view; no selection or click state is
 * kept.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.party_model.R;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public SchoolListAdapter() {
        super(R.layout.item_mine_school);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.DataDTO.ContentDTO item) {
        helper.<TextView>getView(R.id.tv_school).setText(item.getName());
    }
}
