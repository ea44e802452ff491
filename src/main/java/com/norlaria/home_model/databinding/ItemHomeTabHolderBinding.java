/*
 * Binds the item_home_tab_holder layout, whose root is a single TextView, into a holder exposing
 * only that root. bind null-checks and casts, and the inflate overloads delegate to it.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlaria.home_model.R;

/**
 * 首页 tab 栏
 *
 */

public final class ItemHomeTabHolderBinding implements ViewBinding {
    private final TextView rootView;

    private ItemHomeTabHolderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_tab_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTabHolderBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard, making a null root fail
        // with a named NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView fails this cast with ClassCastException.
        return new ItemHomeTabHolderBinding((TextView) rootView);
    }
}
