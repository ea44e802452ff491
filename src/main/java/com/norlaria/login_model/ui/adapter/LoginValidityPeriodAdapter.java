/*
 * Binds ExpirationDateDTO options as a single-choice list. The row whose layout position equals
 * checkedPosition gets the red_whole background with base_white text, and the other rows get
 * grey_three_whole. The selection starts at row 0 and is moved with setDefSelect, which refreshes
 * every row.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.R;

public class LoginValidityPeriodAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, BaseViewHolder> {

    public int checkedPosition = 0;
    public LoginValidityPeriodAdapter() {
        super(R.layout.item_login_why_grey);
    }

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getValue());
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        tvTitle.setText(item.getValue());
        // When checkedPosition is -1 neither branch runs, so the row keeps whatever styling the
        // layout or an earlier bind gave it.
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
            }else {
                rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
            }
        }
    }
}
