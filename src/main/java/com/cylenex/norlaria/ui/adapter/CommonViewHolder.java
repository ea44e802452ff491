/*
 * Wraps a data-binding row: the binding's root becomes the holder's itemView, and the binding
 * stays public so adapters can set variables on it.
 */
package com.cylenex.norlaria.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一行的数据绑定
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public CommonViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
