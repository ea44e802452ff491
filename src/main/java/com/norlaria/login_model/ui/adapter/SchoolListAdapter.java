/*
 * Lists schools by binding each item's name into tv_school of the item_mine_school row layout, and
 * keeps no selection state.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.login_model.R;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public SchoolListAdapter() {
        super(R.layout.item_mine_school);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.DataDTO.ContentDTO item) {
        helper.<TextView>getView(R.id.tv_school).setText(item.getName());
    }
}
