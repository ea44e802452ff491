/*
 * Shows each school's name in one text row of item_mine_school. No click handling is set here.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.mine_model.R;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public SchoolListAdapter() {
        super(R.layout.item_mine_school);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolListBean.DataDTO.ContentDTO item) {
        ((TextView)holder.getView(R.id.tv_school)).setText(item.getName());
    }
}
