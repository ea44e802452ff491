/*
 * Lists question options, one row per AskQuestionBean showing its value. The row at
 * selectedPosition gets a pink background and a visible checkbox, and every other row is gray
 * without the checkbox.
 */
package com.cylenex.norlaria.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.bean.AskQuestionBean;
import com.cylenex.norlaria.R;

public class DialogQuestionMessageAdapter  extends BaseQuickAdapter<AskQuestionBean, BaseViewHolder> {

    /**
     * 0 by default, so the first option appears chosen before any change.
     */
    private int selectedPosition = 0;

    public DialogQuestionMessageAdapter() {
        super(R.layout.item_choose_other_message);
    }

    /**
     * Only stores the index; the owner must refresh the adapter before the highlight moves on
     * screen.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AskQuestionBean bean) {

        View itemLayout = baseViewHolder.getView(R.id.lyView);
        View checkbox = baseViewHolder.getView(R.id.checkbox);
        if (selectedPosition == getItemPosition(bean)) {
            itemLayout.setBackground(getContext().getDrawable(R.drawable.base_dialog_location_item_pink_back));
            checkbox.setVisibility(View.VISIBLE);
        } else {
            itemLayout.setBackground(getContext().getDrawable(R.drawable.base_dialog_location_item_gray_back));
            checkbox.setVisibility(View.GONE);
        }

        ((TextView) baseViewHolder.getView(R.id.tv_content)).setText(bean.getValue());

    }




}
