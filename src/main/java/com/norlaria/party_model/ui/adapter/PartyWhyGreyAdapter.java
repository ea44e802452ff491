/*
 * Binds requirement entries of two view types, and takes selection from each item's own checked
 * flag rather than from an index. Type 0 rows turn red with white text when isChecked is true and
 * grey otherwise. Type 1 rows only show their value in the custom title. Because the flag lives on
 * the items, several rows can be highlighted at once. checkedPosition is stored and returned but
 * not read while binding.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.R;

public class PartyWhyGreyAdapter extends BaseMultiItemQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO, BaseViewHolder> {

    /**
     * These are instance fields, yet the switch cases compile because they are final with constant
     * initialisers.
     */
    public final int ITEM_TYPE_0 = 0;
    public final int ITEM_TYPE_1 = 1;

    public int checkedPosition = 0;

    public PartyWhyGreyAdapter() {
        addItemType(ITEM_TYPE_0, R.layout.item_party_why_grey);
        addItemType(ITEM_TYPE_1, R.layout.item_party_why_pink_custom);
    }

    /**
     * 默认选中
     */
    public void setDefSelect(int position) {
        // This redraws every row, but convert reads isChecked, so the highlight shown follows the
        // items' flags.
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO item) {
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case ITEM_TYPE_0:
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setText(item.getValue());
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getValue());

                // Whoever toggles an item's flag must notify the adapter for its colour to update.
                if (item.isChecked()) {
                    rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
                } else {
                    rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
                }
                break;
            // Custom rows bind into tvCustomTitle, a different view id from the one used by the
            // type 0 layout.
            case ITEM_TYPE_1:
                TextView tvCustomTitle = helper.getView(R.id.tvCustomTitle);
                tvCustomTitle.setText(item.getValue());
                break;
        }
    }
}
