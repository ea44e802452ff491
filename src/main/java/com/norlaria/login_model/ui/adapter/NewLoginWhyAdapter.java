/*
 * Binds CPTHINGSDTO options from HomeGlobalConfigBean in two layouts picked by item type. Type 0
 * is a selectable chip and type 1 a custom entry showing the item's value in tvCustomTitle. The
 * selection is one index in checkedPosition, compared with each row's layout position, so custom
 * rows count toward it. setDefSelect writes the index and refreshes the list, and
 * getCheckedPosition reads it back unchanged.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.login_model.R;

public class NewLoginWhyAdapter extends BaseMultiItemQuickAdapter<HomeGlobalConfigBean.DataDTO.CPTHINGSDTO, BaseViewHolder> {

    public NewLoginWhyAdapter()
    {
        addItemType(0, R.layout.item_login_why_grey);
        addItemType(1, R.layout.item_login_why_pink_custom);
    }

    /**
     * Defaults to 0, so a caller that wants no initial choice must call setDefSelect(-1).
     */
    public int checkedPosition = 0;

    //设置默认选中项
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }


    public int getCheckedPosition() {
        // The value is a row index, not an item id, so a caller looking up the item must handle -1
        // first.
        return checkedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeGlobalConfigBean.DataDTO.CPTHINGSDTO item) {
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setText(item.getValue());
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getValue());
                // With -1, every type-0 row gets the unselected styling.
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
                break;
            case 1:
                // Custom rows ignore checkedPosition; for example, if checkedPosition is 2 and row
                // 2 is a custom row, no chip is highlighted.
                TextView etContent = helper.getView(R.id.tvCustomTitle);
                etContent.setText(item.getValue());
                break;
            default:
                break;
        }

    }
}
