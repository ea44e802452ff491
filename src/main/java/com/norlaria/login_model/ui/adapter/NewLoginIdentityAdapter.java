/*
 * Binds USERSTUDENTSTATUS2DICTDTO options from HomeGlobalConfigBean as a single-choice list. Each
 * row shows the item's value, or nothing when the value is empty. Rows are styled by comparing
 * their layout position with checkedPosition. The selection starts at row 0 and moves only through
 * setDefSelect or a direct write to the public field.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.login_model.R;

public class NewLoginIdentityAdapter extends BaseQuickAdapter<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO, BaseViewHolder> {

    public int checkedPosition = 0;
    public NewLoginIdentityAdapter() {
        super(R.layout.item_login_why_grey);
    }

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        // The full refresh repaints both the old and the new selected rows; with -1 only the text
        // is rebound, because convert then sets no styling.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        int position = helper.getLayoutPosition();
        RelativeLayout rvView = helper.getView(R.id.rvView);
        // Text is written only when this check passes; otherwise the title is cleared so a reused
        // row does not keep the previous item's text.
        if (StringUtil.isNotEmpty(item.getValue())) {
            tvTitle.setText(item.getValue());
        } else {
            tvTitle.setText("");
        }
        if (checkedPosition != -1) {
            // For example, with checkedPosition 1 in a three-row list, row 1 gets red_whole with
            // base_white text and rows 0 and 2 get grey_three_whole.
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
