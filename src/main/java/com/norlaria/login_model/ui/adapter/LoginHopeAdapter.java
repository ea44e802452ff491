/*
 * Binds MeetHopesDTO options as a single-choice list in which each row shows the item's value. A
 * row is styled as selected or unselected by comparing its layout position with checkedPosition.
 * Callers move the selection through setDefSelect, which rebinds every row, so convert must apply
 * one of the two styles on each bind.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.R;

public class LoginHopeAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO, BaseViewHolder> {

    /**
     * -1 selects no row, so every row is drawn grey.
     */
    public int checkedPosition = 0;
    public LoginHopeAdapter() {
        super(R.layout.item_login_why_grey);
    }

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        // The old and the new selected rows both have to be rebound, so the whole list is
        // refreshed; for example, moving from 0 to 2 restyles row 0 grey and row 2 red.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getValue());
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        tvTitle.setText(item.getValue());
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
            }else {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
            }
        } else {
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }
    }
}
