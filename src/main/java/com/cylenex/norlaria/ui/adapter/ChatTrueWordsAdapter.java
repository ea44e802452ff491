/*
 * Lists text entries, one item_true_words row each, showing the entry's content in tv_content.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.user.RefreshZxhBean;
import com.cylenex.norlaria.R;

public class ChatTrueWordsAdapter  extends BaseQuickAdapter<RefreshZxhBean.DataDTO, BaseViewHolder> {



    public ChatTrueWordsAdapter() {
        super(R.layout.item_true_words);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefreshZxhBean.DataDTO bean) {
        ((TextView)holder.getView(R.id.tv_content)).setText(bean.getContent());
    }

}
