/*
 * Binds the item_dialog_zyzt layout to its LinearLayout root and the one RecyclerView with id ry.
 * The inflate overloads inflate and then delegate to bind. bind either returns a fully populated
 * holder or throws, naming the absent view. Fields are final and set once by the private
 * constructor.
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
 * 职业状态
 *
 */

public final class ItemDialogZyztBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView ry;

    private ItemDialogZyztBinding(LinearLayout rootView, RecyclerView ry) {
        this.rootView = rootView;
        this.ry = ry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogZyztBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogZyztBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards only on request.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_dialog_zyzt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogZyztBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ry;
            RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
            if (ry == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type fails here
            // with a ClassCastException, after ry has already been found.
            return new ItemDialogZyztBinding((LinearLayout) rootView, ry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
