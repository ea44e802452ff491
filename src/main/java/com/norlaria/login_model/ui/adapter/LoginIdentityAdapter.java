/*
 * Binds USERSTUDENTSTATUSDICTDTO options from HomeGlobalConfigBean as a single-choice list, and
 * each row shows the item's value. A row whose layout position equals checkedPosition gets the
 * red_whole background with base_white text. The other rows get grey_three_whole. setDefSelect
 * stores the new index and refreshes the whole list.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.login_model.R;

public class LoginIdentityAdapter extends BaseQuickAdapter<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO, BaseViewHolder> {

    public int checkedPosition = 0;
    public LoginIdentityAdapter() {
        super(R.layout.item_login_why_grey);
    }

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        // Rebinding every row lets the previously selected row go back to the unselected style.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        // Text is cleared when this check fails, so a recycled row never keeps the previous
        // item's text.
        if (StringUtil.isNotEmpty(item.getValue())) {
            tvTitle.setText(item.getValue());
        } else {
            tvTitle.setText("");
        }
        // When checkedPosition is -1 this whole block is skipped, so this bind sets no background
        // and no text colour.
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
