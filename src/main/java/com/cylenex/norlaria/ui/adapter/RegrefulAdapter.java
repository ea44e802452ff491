/*
 * Single-choice list of RegretBean names where at most one row is highlighted, the chosen index
 * being set from outside through setDefSelect.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.RegretBean;

public class RegrefulAdapter extends BaseQuickAdapter<RegretBean, BaseViewHolder> {

    /**
     * -1 means nothing is chosen; convert then leaves every row's background as the layout defines
     * it.
     */
    private int checkedPosition = -1;

    public RegrefulAdapter() {
        super(R.layout.item_layout_regret);
    }

    /**
     * Redraws all rows so the old highlight is cleared and the new one drawn; the index is
     * compared against each row's layout position.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegretBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        ConstraintLayout cl_regret = helper.getView(R.id.cl_regret);

        tv_content.setText(item.getName());

        int position = helper.getLayoutPosition();

        if(checkedPosition!=-1){
            if(position==checkedPosition){
                cl_regret.setBackgroundResource(R.drawable.shape_radius_22_c7459ff);
            }else{
                cl_regret.setBackgroundResource(R.drawable.shape_e7e7e7_22dp);
            }
        }

    }
}
