/*
 * Shows approach-mode chips for the couple activity and highlights the one whose layout position
 * equals checkedPosition, red with white text, leaving the rest grey. Unlike the two search chip
 * adapters, a checkedPosition of -1 means no chip is highlighted.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.R;

/**
 * cp活动 搭讪方式
 */
public class PartyMeetModeAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, BaseViewHolder> {

    public int checkedPosition = 0;

    public PartyMeetModeAdapter() {
        super(R.layout.item_party_why_grey);


    }

    /**
     * Every row is rebound so both the old and the new highlight are redrawn; passing -1 clears
     * the selection.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;

        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holde, CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO item) {
        TextView title = ((TextView) holde.getView(R.id.tvTitle));
        title.setText(item.getValue());
        // The comparison uses the layout position, so the highlight follows the item's current
        // place in the list.
        int pos = holde.getLayoutPosition();
        RelativeLayout rv_view = (RelativeLayout) holde.getView(R.id.rvView);
        title.setText(item.getValue());

        // With -1, every chip is given the unselected background and colour, which clears any
        // previous highlight.
        if (checkedPosition != -1) {

            if (pos == checkedPosition) {
                rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
                title.setTextColor(getContext().getResources().getColor(R.color.base_white));
            } else {
                rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
                title.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
            }
        } else {
            rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            title.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }

    }
}
