// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder on the served 3.x: the 3.x holder plus 2.x's addOnClickListener.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /** A click on this child goes to the adapter's item child click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        View child = getView(viewId);
        child.setOnClickListener(v -> {
            RecyclerView.Adapter<?> adapter = getBindingAdapter();
            if (!(adapter instanceof BaseQuickAdapter)) return;
            BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
            OnItemChildClickListener listener = quickAdapter.getOnItemChildClickListener();
            int position = getBindingAdapterPosition();
            if (listener == null || position == RecyclerView.NO_POSITION) return;
            listener.onItemChildClick(quickAdapter, v, position - quickAdapter.getHeaderLayoutCount());
        });
        return this;
    }
}
