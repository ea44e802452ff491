/*
 * Binds the item_dialog_starsign layout to its LinearLayout root and a single RecyclerView found
 * by the id ry. inflate creates the view tree and calls bind. bind is also usable on a root
 * inflated elsewhere. The holder is immutable once built.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 星座
 *
 */

public final class ItemDialogStarsignBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView ry;

    private ItemDialogStarsignBinding(LinearLayout rootView, RecyclerView ry) {
        this.rootView = rootView;
        this.ry = ry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogStarsignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogStarsignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent only for its layout params. It is added to parent
        // just below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_starsign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogStarsignBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one required child, the block exits early only when ry is absent among
        // rootView's descendants. The cast below then requires the root to be a LinearLayout.
        missingId: {
            id = R.id.ry;
            RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
            if (ry == null) {
                break missingId;
            }

            return new ItemDialogStarsignBinding((LinearLayout) rootView, ry);
        }
        // This is reached only through the break, so id is R.id.ry. The message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
