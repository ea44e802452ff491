/*
 * Binds CpThingsDTO options in two layouts picked by each item's type: type 0 is a selectable chip
 * and type 1 a custom entry. A single selection is kept in checkedPosition and compared with each
 * row's layout position. setDefSelect sets it and refreshes the list. getCheckedPosition returns
 * the stored index without checking it against the data.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.R;

public class LoginWhyAdapter extends BaseMultiItemQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO, BaseViewHolder> {

    public LoginWhyAdapter()
    {
        addItemType(0, R.layout.item_login_why_grey);
        addItemType(1, R.layout.item_login_why_pink_custom);
    }

    public int checkedPosition = 0;

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }


    public int getCheckedPosition() {
        return checkedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO item) {
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setText(item.getValue());
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getValue());
                if (checkedPosition != -1) {
                    // Positions count every row, so a type-1 row can sit at the checked index, and
                    // then no chip is highlighted.
                    if (position == checkedPosition) {
                        rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                        tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
                    }else {
                        rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                        tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
                    }
                }
                break;
            // Type-1 rows stay exactly as the custom layout inflates them, and nothing from the
            // item is bound.
            case 1:
                break;
            default:
                break;
        }

    }
}
