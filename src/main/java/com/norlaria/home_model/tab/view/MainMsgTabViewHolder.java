package com.norlaria.home_model.tab.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlaria.home_model.databinding.ItemHomeMsgTabHolderBinding;

/**
 * 消息 tab：图标、未读数；iv 是"加入"动画飞向的位置
 */
public class MainMsgTabViewHolder extends TabViewHolder {
    private final ItemHomeMsgTabHolderBinding binding;

    public MainMsgTabViewHolder(ViewGroup parent) {
        this(ItemHomeMsgTabHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private MainMsgTabViewHolder(ItemHomeMsgTabHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        setRedCount(0);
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
     * 未读数，0及以下不显示，超过99显示99+
     */
    public void setRedCount(int count) {
        if (count > 0) {
            binding.redCountTv.setText(count > 99 ? "99+" : String.valueOf(count));
            binding.redCountTv.setVisibility(View.VISIBLE);
        } else {
            binding.redCountTv.setVisibility(View.GONE);
        }
    }
}
