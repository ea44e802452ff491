/*
 * Lists LogoffReasonBean entries as rows with a checkbox and a reason text, taking the checked
 * state from each bean on every bind. getCheckedItem reads the same beans to report the chosen
 * row, so the beans' flags are the only record of the selection.
 */
package com.norlaria.mine_model.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.bean.LogoffReasonBean;

public class LogOffReasonAdapter extends BaseQuickAdapter<LogoffReasonBean, BaseViewHolder> {

    public LogOffReasonAdapter() {
        super(R.layout.item_logoff_reason_selected);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogoffReasonBean item) {
        CheckBox checkbox = (CheckBox) holder.getView(R.id.checkbox);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        // Set on every bind so a recycled row shows this bean's state, not the previous row's.
        checkbox.setChecked(item.isCheck());
        tvName.setText(item.getReason());
        // Hides the divider on the last row and shows it on every other row, so a recycled
        // holder gets the right visibility.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans every bean and keeps the last checked index, or -1 for an empty list or no checks;
     * with checks at 1 and 3 it returns 3.
     */
    public int getCheckedItem(){
        int checkIndex=-1;
        for (int i = 0; i <getData().size() ; i++) {
            if (getData().get(i).isCheck()){
                checkIndex=i;
            }
        }
        return checkIndex;
    }
}
