/*
 * Single-choice list of AccusationBean reasons with a check icon on each row; setDefSelect marks
 * one row and getCheckedPosition reads the choice back.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.AccusationBean;

public class ReportContrbutionAdapter extends BaseQuickAdapter<AccusationBean, BaseViewHolder> {

    /**
     * -1 means nothing is chosen, and while it holds, convert leaves every icon as the layout
     * defines it; being public, it can also be written directly, which skips the redraw
     * setDefSelect does.
     */
    public int checkedPosition = -1;

    public ReportContrbutionAdapter() {
        super(R.layout.item_report_contrbution);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Stores the index and redraws every row, so the row at that position shows the filled check
     * and all others the unfilled one.
     */
    public void setDefSelect(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AccusationBean item) {
        int position = helper.getLayoutPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_check = helper.getView(R.id.iv_check);

        tv_name.setText(item.getName());
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                iv_check.setBackgroundResource(R.mipmap.icon_check__filled);
            } else {
                iv_check.setBackgroundResource(R.mipmap.icon_check_filled_not);
            }
        }

    }


}
