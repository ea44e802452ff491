/*
 * RecyclerView adapter that lists question beans, binding each bean's value into the message text
 * view of the problem item layout. Only the value is shown; no other field of the bean is read.
 */
package com.hyphenate.easeui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.AskQuestionBean;

// Problem Message Adapter
public class ChatProblemMessageAdapter extends BaseQuickAdapter<AskQuestionBean, BaseViewHolder> {

    public ChatProblemMessageAdapter() {
        super(R.layout.item_chat_problem_style);
    }
    @Override
    protected void convert(BaseViewHolder helper, AskQuestionBean item) {
        TextView textView = helper.getView(R.id.message);
        textView.setText(item.getValue());
    }
}
