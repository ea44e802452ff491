/*
 * RecyclerView adapter that shows a list of plain strings, one per row of the board message item
 * layout, by writing each string into the row's content text view.
 */
package com.hyphenate.easeui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;

// Board Message
public class ChatBoardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatBoardAdapter() {
        super(R.layout.item_board_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.content);
        textView.setText(item);
    }

}
