package com.norlaria.home_model.tab.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.home_model.databinding.ItemHomeTabHolderBinding;

/**
 * 首页 tab：图标在文字上方
 */
public class MainTabViewHolder extends TabViewHolder {
    private final ItemHomeTabHolderBinding binding;

    public MainTabViewHolder(ViewGroup parent, int iconRes) {
        this(ItemHomeTabHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), iconRes);
    }

    private MainTabViewHolder(ItemHomeTabHolderBinding binding, int iconRes) {
        super(binding.getRoot());
        this.binding = binding;
        Drawable icon = ContextCompat.getDrawable(itemView.getContext(), iconRes);
        if (icon != null) {
            int size = DensityUtil.dip2px(itemView.getContext(), 22);
            icon.setBounds(0, 0, size, size);
            binding.getRoot().setCompoundDrawables(null, icon, null, null);
        }
    }

    @Override
    public void setTitle(String title) {
        binding.getRoot().setText(title);
    }
}
