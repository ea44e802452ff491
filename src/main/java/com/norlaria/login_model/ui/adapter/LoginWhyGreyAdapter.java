/*
 * Binds RequirementsDTO options where each item holds its own selection. Type-0 rows are chips
 * styled from the item's checked flag, so several can be selected at once. Type-1 rows show the
 * item's value in tvCustomTitle of the custom layout. Toggling a choice means changing the item's
 * flag and then rebinding that row.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.R;

public class LoginWhyGreyAdapter extends BaseMultiItemQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO, BaseViewHolder> {

    public LoginWhyGreyAdapter()
    {
        addItemType(0, R.layout.item_login_why_grey);
        addItemType(1, R.layout.item_login_why_pink_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO item) {
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setText(item.getValue());
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getValue());
                // Both branches set the background and the text colour, so a recycled chip never
                // keeps the style of the item it showed before.
                if (item.isChecked()) {
                    rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
                }else {
                    rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
                }
                break;
            case 1:
                TextView etContent = helper.getView(R.id.tvCustomTitle);
                // The custom row reads the same value field as the chips, so a type-1 item's value
                // is the text it displays.
                etContent.setText(item.getValue());
                break;
            default:
                break;
        }

    }
}
