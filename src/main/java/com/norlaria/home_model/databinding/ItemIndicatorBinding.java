/*
 * Binds the item_indicator layout, a LinearLayout root, to a child found by the id view. inflate
 * creates the tree and delegates to bind, which returns an immutable holder or throws when that
 * child is absent.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 指示器
 *
 */

public final class ItemIndicatorBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Declared as plain View, so callers get only base View methods unless they cast.
     */
    public final View view;

    private ItemIndicatorBinding(LinearLayout rootView, View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only. Attaching is a separate addView call,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndicatorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Any view type with this id satisfies the lookup, since the result is held as View.
            // Only its absence breaks to the error path.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemIndicatorBinding((LinearLayout) rootView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
