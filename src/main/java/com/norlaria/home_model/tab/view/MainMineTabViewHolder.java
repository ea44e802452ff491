package com.norlaria.home_model.tab.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norlaria.home_model.databinding.ItemHomeMineTabHolderBinding;

/**
 * 我的 tab
 */
public class MainMineTabViewHolder extends TabViewHolder {
    private final ItemHomeMineTabHolderBinding binding;

    public MainMineTabViewHolder(ViewGroup parent) {
        this(ItemHomeMineTabHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private MainMineTabViewHolder(ItemHomeMineTabHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }
}
