/*
 * Binds AppearancesDTO options as a single-choice list whose row titles are the items' values.
 * Each row's background and text colour come from comparing its layout position with
 * checkedPosition. The selection lives only in that public field, which changes through
 * setDefSelect or a direct write, so the items carry no checked flag of their own.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.R;

public class LoginMeetModeAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is shown selected until setDefSelect is called; -1 selects
     * no row.
     */
    public int checkedPosition = 0;
    public LoginMeetModeAdapter() {
        super(R.layout.item_login_why_grey);
    }

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        // notifyDataSetChanged rebinds every visible row, and that rebinding is what moves the
        // highlight from the old index to the new one.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getValue());
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        tvTitle.setText(item.getValue());
        // When checkedPosition is -1 every row is drawn grey, so no earlier highlight stays.
        if (checkedPosition != -1) {
            // An index past the last row, such as 5 in a four-row list, leaves every row
            // unselected, the same result as -1.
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
