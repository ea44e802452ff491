/*
 * Binds the item_home_image layout, whose root is a LinearLayout, to a RoundImageView from the
 * base_model widget package with id rvCover. inflate builds the tree and calls bind. bind looks up
 * that one child and returns a holder with final fields. If rvCover cannot be found, bind throws
 * instead of returning a partly filled holder.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.home_model.R;

public final class ItemHomeImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as the custom RoundImageView, so the view with id rvCover in the layout must be that
     * class or a subclass for callers to use it safely.
     */
    public final RoundImageView rvCover;

    private ItemHomeImageBinding(LinearLayout rootView, RoundImageView rvCover) {
        this.rootView = rootView;
        this.rvCover = rvCover;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Attaching is a separate addView step, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_home_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Setting id first lets the shared failure path below know which lookup failed.
            id = R.id.rvCover;
            RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
            if (rvCover == null) {
                break missingId;
            }

            return new ItemHomeImageBinding((LinearLayout) rootView, rvCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only a missing rvCover reaches this line. getResourceName yields its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
