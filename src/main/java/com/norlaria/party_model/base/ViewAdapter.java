package com.norlaria.party_model.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * base_model's pager over a fixed list of fragments, under the party screens' name.
 */
public class ViewAdapter extends com.norlaria.base_model.ui.adapter.ViewAdapter {

    public ViewAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
