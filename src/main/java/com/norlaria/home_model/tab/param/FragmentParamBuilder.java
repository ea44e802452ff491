package com.norlaria.home_model.tab.param;

import androidx.fragment.app.Fragment;

import com.norlaria.home_model.tab.view.TabViewHolder;

/**
 * Builds a {@link FragmentParam}: create().withClazz(..).withName(..).withViewHolder(..).build()
 */
public class FragmentParamBuilder {
    private final FragmentParam param = new FragmentParam();

    public static FragmentParamBuilder create() {
        return new FragmentParamBuilder();
    }

    public FragmentParamBuilder withClazz(Class<? extends Fragment> clazz) {
        param.clazz = clazz;
        return this;
    }

    public FragmentParamBuilder withName(String name) {
        param.name = name;
        return this;
    }

    public FragmentParamBuilder withViewHolder(TabViewHolder viewHolder) {
        param.viewHolder = viewHolder;
        return this;
    }

    public FragmentParam build() {
        return param;
    }
}
