/*
 * Renders student-status options as a single-choice list of pill rows. The row whose layout
 * position equals checkedPosition is drawn red with white text and the rest grey. setDefSelect
 * moves the highlight and refreshes every row.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.party_model.R;

public class LoginIdentityAdapter extends BaseQuickAdapter<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO, BaseViewHolder> {

    /**
     * There is no special value here; -1, or any position beyond the list, matches no row, so
     * every row falls into the grey branch.
     */
    public int checkedPosition = 0;

    public LoginIdentityAdapter() {
        super(R.layout.item_party_why_grey);
    }

    /**
     * The full refresh repaints both the old and the new highlighted rows.
     */
    public void setDefSelect(int checked_position) {
        this.checkedPosition = checked_position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        int positions = helper.getLayoutPosition();
        RelativeLayout rvView = (RelativeLayout) helper.getView(R.id.rvView);
        // Text is set when the value passes this check and cleared otherwise, so a recycled row
        // never keeps its previous title.
        if (StringUtil.isNotEmpty(item.getValue())) {
            tvTitle.setText(item.getValue());
        } else {
            tvTitle.setText("");
        }
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the other state's styling.
        if (positions == checkedPosition) {
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
        } else {
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }
    }

}
