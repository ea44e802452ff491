/*
 * RecyclerView adapter that lists question beans, binding each bean's value into the message text
 * view of the style1 problem layout. Binding matches ChatProblemMessageAdapter; only the item
 * layout resource differs.
 */
package com.hyphenate.easeui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.AskQuestionBean;

// Problem Message Two Adapter
public class ChatProblemMessageTwoAdapter extends BaseQuickAdapter<AskQuestionBean, BaseViewHolder> {

    public ChatProblemMessageTwoAdapter() {
        super(R.layout.item_chat_problem_style1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskQuestionBean item) {
        TextView textView = helper.getView(R.id.message);
        textView.setText(item.getValue());
    }
}
