/*
 * Binds the item_home_label_holder layout, whose root is itself a TextView with no children to
 * look up. bind only null-checks and casts the root. The inflate overloads route through it.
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
 * 首页标签
 *
 */

public final class ItemHomeLabelHolderBinding implements ViewBinding {
    private final TextView rootView;

    private ItemHomeLabelHolderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLabelHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLabelHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_label_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLabelHolderBinding bind(@NonNull View rootView) {
        // No child lookup guards against a null root here, so this explicit check makes a null
        // input fail with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a TextView. Otherwise a ClassCastException is
        // thrown.
        return new ItemHomeLabelHolderBinding((TextView) rootView);
    }
}
