/*
 * Shows config values as chips and keeps one selected index in the adapter to decide which chip
 * gets the selected background.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.mine_model.R;

public class MineStarSignAdapter extends BaseQuickAdapter<HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt, BaseViewHolder> {
    public MineStarSignAdapter() {
        super(R.layout.item_starsign);
    }
    /**
     * Starts at 0, so the first item looks selected until a caller sets another index. It is a
     * plain index and is not checked against the list size.
     */
    private int selectedPosition; // 当前选中的位置

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws every row, because both the previously selected row and the newly selected one need
     * their backgrounds swapped.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged(); // 更新列表显示
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getValue());
        // The row's index comes from looking the item up in the data list, not from the holder's
        // position.
        if (getSelectedPosition() == getItemPosition(item)) {
            helper.getView(R.id.tv_content).setBackground(getContext().getDrawable(R.drawable.item_starsign_selected));
        } else {
            helper.getView(R.id.tv_content).setBackground(getContext().getDrawable(R.drawable.hopeful_back));
        }
    }
}
