/*
 * Shows each prolog data entry as a single text row. Only the entry's name is written into the
 * tvContent view of the recommended-sentences layout, and nothing is set on click.
 */
package com.hyphenate.easeui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.PrologBean;

public class RecommendedSentencesAdapter extends BaseQuickAdapter<PrologBean.DataDTO, BaseViewHolder> {

    public RecommendedSentencesAdapter() {
        super(R.layout.item_ease_recommended_sentences);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrologBean.DataDTO item) {
        TextView tvContent = helper.getView(R.id.tvContent);

        tvContent.setText(item.getName());
    }
}
