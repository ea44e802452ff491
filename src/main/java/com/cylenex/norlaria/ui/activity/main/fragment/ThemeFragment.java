/*
 * Shows a single topic card filled from a ThemeItemBean passed in the arguments under "param_1".
 * Tapping the card opens that topic's detail screen, and the more link opens the full topic
 * square.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.content.Intent;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.databinding.FragmentThemeBinding;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareActivity;
import com.cylenex.norlaria.ui.activity.theme.ThemesquareDetailsActivity;

public class ThemeFragment extends BaseFragment<FragmentThemeBinding, BaseViewModel> {

    private ThemeItemBean themeItemBean;

    @Override
    protected void init() {
        // Without the key, themeItemBean stays null and both text views keep their layout
        // defaults.
        if (getArguments().containsKey("param_1")) {
            themeItemBean = (ThemeItemBean) getArguments().getSerializable("param_1");
        }
        if (themeItemBean != null) {
            mDataBinding.tvThemeName.setText(themeItemBean.getTopic());
            mDataBinding.tvThemeContent.setText(themeItemBean.getDescription());
        }

        mDataBinding.clTheme.setOnClickListener(v -> {
            // The bean held by this fragment is forwarded as is, together with the constant 1.
            ThemesquareDetailsActivity.toThemeDetailsActivity(getContext(),themeItemBean,1);
        });
        mDataBinding.tvMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ThemesquareActivity.class));
        });

    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_theme;
    }
}
