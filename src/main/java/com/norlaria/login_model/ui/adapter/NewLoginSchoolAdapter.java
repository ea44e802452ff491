/*
 * Binds LoginSchoolGreyBean options in two layouts chosen by each item's type. Type-0 rows are
 * chips whose style follows the item's checked flag, and type-1 rows show the item's content in
 * the custom school layout. The selection is stored on the items, and getCheckedItemPosition works
 * out an index from those flags on demand instead of tracking it.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.login_model.R;
import com.norlaria.login_model.bean.LoginSchoolGreyBean;

public class NewLoginSchoolAdapter extends BaseMultiItemQuickAdapter<LoginSchoolGreyBean, BaseViewHolder> {

    /**
     * Holds only the last result of getCheckedItemPosition, and convert never reads it.
     */
    private int checkedPosition;

    public NewLoginSchoolAdapter() {
        addItemType(0, R.layout.item_login_why_grey);
        addItemType(1, R.layout.item_login_school_pink_custom);
    }

    /**
     * 获取当前选中的position
     */
    public int getCheckedItemPosition() {
        // Starting at -1 makes an empty list, or a list with no checked item, return -1.
        checkedPosition = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                // The loop does not stop at a match, so when several items are checked the last
                // one wins; flags at 1 and 3 return 3.
                checkedPosition = i;
            }
        }
        return checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginSchoolGreyBean item) {
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setText(item.getContent());
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getContent());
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
                etContent.setText(item.getContent());
                break;
            default:
                break;
        }

    }
}
