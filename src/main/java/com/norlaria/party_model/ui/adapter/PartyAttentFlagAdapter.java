/*
 * Shows tag strings as rows, with at most one row highlighted: the one whose layout position
 * equals checkedPosition.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;

//标签 Adapter
public class PartyAttentFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setDefSelect is called. A value that
     * matches no row leaves every row grey.
     */
    public int checkedPosition = 0;

    public PartyAttentFlagAdapter() {
        super(R.layout.item_party_why_grey);
    }

    //默认
    public void setDefSelect(int position) {
        checkedPosition = position ;
        // Every row is rebound, so the row highlighted before is redrawn grey as well as the new
        // one highlighted.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(item);

        // The layout position is the row's place in the RecyclerView, and it is compared directly
        // with checkedPosition.
        int position = holder.getLayoutPosition();

        RelativeLayout rvView = (RelativeLayout) holder.getView(R.id.rvView);
        tvTitle.setText(item);

        if(position == checkedPosition){
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_white));
        }else {
            rvView.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }
    }

}
