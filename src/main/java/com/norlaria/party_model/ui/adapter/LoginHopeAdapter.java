/*
 * Renders meet-hope options as pill-shaped rows in a single-choice list. One row, picked by its
 * position, is drawn red with white text and every other row grey. checkedPosition starts at 0, so
 * the first row is highlighted until setDefSelect changes it.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.R;

public class LoginHopeAdapter extends BaseQuickAdapter<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO, BaseViewHolder> {

    /**
     * The selected row's position, compared against each holder's layout position; -1 means no
     * selection.
     */
    public int checkedPosition = 0;

    public LoginHopeAdapter() {
        super(R.layout.item_party_why_grey);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the old highlight is repainted grey in
     * the same pass. For example, setDefSelect(2) turns row 2 red and all other rows grey.
     */
    public void setDefSelect(int checked_position) {
        this.checkedPosition = checked_position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getValue());
        // This is the layout position, so it counts header views as well as data items.
        int positions = helper.getLayoutPosition();
        RelativeLayout rvView = (RelativeLayout) helper.getView(R.id.rvView);
        tvTitle.setText(item.getValue());
        // At -1 no row is selected, so every row is drawn grey.
        if (checkedPosition != -1) {
            if (positions == checkedPosition) {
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

}
