/*
 * Shows school-type filter chips and highlights the one whose layout position equals
 * checkedPosition with a red background and white text, leaving the rest grey. The field starts at
 * 0, so the first chip is highlighted until setDefSelect changes it.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.party_model.R;

/**
 * 筛选条件选择
 */
public class PartyHomeSearchAdapter extends BaseQuickAdapter<HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT, BaseViewHolder> {

    public int checkedPosition = 0;

    public PartyHomeSearchAdapter() {
        super(R.layout.item_party_why_grey);


    }

    /**
     * Every row is rebound, because both the old and the new chip need restyling. A position
     * outside the list leaves all chips grey.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holde, HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT item) {
        TextView title = ((TextView) holde.getView(R.id.tvTitle));
        title.setText(item.getValue());
        int pos = holde.getLayoutPosition();
        RelativeLayout rv_view = (RelativeLayout) holde.getView(R.id.rvView);
        title.setText(item.getValue());

        if (pos ==checkedPosition) {
            rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_red_whole);
            title.setTextColor(getContext().getResources().getColor(R.color.base_white));
        } else {
            rv_view.setBackgroundResource(R.drawable.base_shape_fillet_24dp_grey_three_whole);
            title.setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A9E));
        }


    }
}
