/*
 * Lists config entries as selectable chips and highlights at most one of them. setSelectedPosition
 * stores the index and redraws all rows. Each bind compares that index with the bound item's
 * position to choose the selected or the normal background.
 */
package com.norlaria.home_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.home_model.R;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;

public class MineStarSignAdapter extends BaseQuickAdapter<HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt, BaseViewHolder> {


    /**
     * Starts at -1, which matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public MineStarSignAdapter() {
        super(R.layout.item_starsign);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt s) {
        TextView textView = baseViewHolder.getView(R.id.tv_content);
        textView.setText(s.getValue());
        // The position is looked up from the item itself rather than from the holder, and drives
        // which background the row gets.
        if (getSelectedPosition() == getItemPosition(s)) {
            baseViewHolder.getView(R.id.tv_content).setBackground(getContext().getDrawable(R.drawable.item_starsign_selected));
        } else {
            baseViewHolder.getView(R.id.tv_content).setBackground(getContext().getDrawable(R.drawable.hopeful_back));
        }
    }
}
