/*
 * Renders expiration-date entries as single-choice chips using one layout. The row whose layout
 * position equals checkedPosition gets the red background and white text, and every other row is
 * grey. Callers move the highlight with setDefSelect, which stores the index and redraws the whole
 * list, and convert compares each row against that shared index.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.R;

/**
 * 活动有效期
 */
public class PartyValidityPeriodAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, BaseViewHolder> {

    /**
     * Index of the highlighted row; 0 highlights the first row by default, and -1 highlights no
     * row.
     */
    public int checkedPosition = 0;

    public PartyValidityPeriodAdapter() {
        super(R.layout.item_party_why_grey);
    }

    /**
     * 默认选中
     */
    public void setDefSelect(int position) {
        // Any int is accepted. A value outside the list range, other than -1, leaves every row
        // grey because no layout position matches it.
        checkedPosition = position;
        // A full refresh is used instead of item-level updates, so the previously highlighted row
        // is rebound and turns grey without its old index being tracked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle .setText(item.getValue());
        // Position is read at bind time. For example, with checkedPosition 2 the third row shown
        // is red and the rest are grey.
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        tvTitle.setText(item.getValue());
        // With -1 every row is drawn grey, so no earlier highlight stays.
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
            } else {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
            }
        } else {
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }
    }
}
