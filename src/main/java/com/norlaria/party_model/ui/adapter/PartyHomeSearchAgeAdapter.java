/*
 * Applies the same chip styling to plain age strings: the row at checkedPosition is red with white
 * text, the others are grey, and the default of 0 highlights the first row.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;

/**
 * 筛选年龄 选择
 */
public class PartyHomeSearchAgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int checkedPosition = 0;

    public PartyHomeSearchAgeAdapter() {
        super(R.layout.item_party_why_grey);


    }

    /**
     * Refreshing every row clears the previous highlight while drawing the new one.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holde, String item) {
        TextView title = ((TextView) holde.getView(R.id.tvTitle));
        title.setText(item);
        // The comparison uses the layout position, so the highlight follows the row's place in the
        // list when it is bound.
        int pos = holde.getLayoutPosition();
        RelativeLayout rv_view = (RelativeLayout) holde.getView(R.id.rvView);
        title.setText(item);

        if (pos ==checkedPosition) {
            rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
            title.setTextColor(getContext().getResources().getColor(R.color.base_white));
        } else {
            rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            title.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }

    }
}
