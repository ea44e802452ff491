/*
 * Binds reason entries of two view types. Type 0 rows use the grey chip layout and are highlighted
 * by one shared index, while type 1 rows use a pink custom layout. The hosting screen sets and
 * reads the selection through setDefSelect and getCheckedPosition. Each setDefSelect redraws every
 * row so convert can recolour them against the new index, and each item's own getItemType picks
 * its layout and its branch of convert.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.R;

public class PartyWhyAdapter extends BaseMultiItemQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO, BaseViewHolder> {

    /**
     * Type codes returned by each item's getItemType; the constructor maps each code to its
     * layout.
     */
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;

    /**
     * Single selection by layout position; -1 draws every type 0 row grey.
     */
    public int checkedPosition = 0;

    public PartyWhyAdapter() {
        super();
        // Types must be registered before data is shown, so the base class can inflate the
        // matching layout for each row.
        addItemType(ITEM_TYPE_0, R.layout.item_party_why_grey);
        addItemType(ITEM_TYPE_1, R.layout.item_party_why_pink_custom);
    }

    /**
     * 默认选中
     */
    public void setDefSelect(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the raw stored index; -1 means no row is highlighted.
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO item) {

        // Layout position counts rows of both types, so checkedPosition refers to the overall row
        // index, not an index among type 0 rows only.
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case ITEM_TYPE_0: {
                TextView tvTitle = helper.getView(R.id.tvTitle);
                RelativeLayout rvView = helper.getView(R.id.rvView);
                tvTitle.setText(item.getValue());

                if (checkedPosition != -1) {
                    if (position == checkedPosition) {
                        rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                        tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
                    } else {
                        rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                        tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
                    }
                } else {
                    rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
                }
            }
            break;
            // No text or colour is bound here for type 1 or any other type; those rows stay as
            // inflated.
            default:
                break;
        }
    }
}
