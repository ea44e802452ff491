package com.norlaria.home_model.tab.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.databinding.ItemReleaseTabHolderBinding;

/**
 * 发布 tab：图标、新报名数
 */
public class ReleaseTabViewHolder extends TabViewHolder {
    private final ItemReleaseTabHolderBinding binding;

    public ReleaseTabViewHolder(ViewGroup parent) {
        this(ItemReleaseTabHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ReleaseTabViewHolder(ItemReleaseTabHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        setRedCount("", false);
    }

    @Override
    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.ivPhoto.setVisibility(selected ? View.GONE : View.VISIBLE);
        binding.ivPhotoTwo.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * 红点数字：isShow 为 true 且数字大于0时显示，超过99显示99+
     */
    public void setRedCount(String count, boolean isShow) {
        int num = 0;
        if (StringUtil.isNotEmpty(count)) {
            try {
                num = Integer.parseInt(count.trim());
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        if (isShow && num > 0) {
            binding.redCountTv.setText(num > 99 ? "99+" : String.valueOf(num));
            binding.redCountTv.setVisibility(View.VISIBLE);
        } else {
            binding.redCountTv.setVisibility(View.GONE);
        }
    }
}
