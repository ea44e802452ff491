/*
 * Fills expression rows from emoji entries, putting the icon text into one TextView and the name
 * into another when both exist.
 */
package com.hyphenate.easeui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;

public class EmojiDefaultIconAdapter extends BaseQuickAdapter<EaseEmojicon, BaseViewHolder> {

    public EmojiDefaultIconAdapter() {
        super(R.layout.ease_row_expression);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EaseEmojicon item) {
        TextView iv_expression=baseViewHolder.getView(R.id.iv_expression);
        TextView nameView=baseViewHolder.getView(R.id.tv_name);

        // The layout may have no tv_name view, so a null view is skipped; a null name leaves the
        // recycled row's old text in place.
        if(nameView!=null && item.getName()!=null){
            nameView.setText(item.getName());
        }

        if (item.getIcon()!=null) {
            iv_expression.setText(item.getIcon());
        } else {
            // Clearing the icon text stops a recycled row from showing the previous item's icon.
            iv_expression.setText("");
        }
    }
}
