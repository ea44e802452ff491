/*
 * Wraps the dialog_mine_starsign layout, exposing an ImageView, a RecyclerView and a TextView as
 * public final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks the three children in order and either constructs the binding or throws naming the first
 * missing id, so callers never receive a null field.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineStarsignBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, which the layout's top element
     * must be.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as a RecyclerView and bound from the id of the same name.
     */
    @NonNull
    public final RecyclerView ry;

    @NonNull
    public final TextView title;

    private DialogMineStarsignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView ry, @NonNull TextView title) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ry = ry;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineStarsignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineStarsignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than the parent, even when a
        // parent is given for layout params.
        View root = inflater.inflate(R.layout.dialog_mine_starsign, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineStarsignBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out with id still set to the id that was searched for. If ivClose
        // is found but the RecyclerView is not, the error names R.id.ry.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ry;
            RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
            if (ry == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded. The cast requires a LinearLayout
            // root.
            return new DialogMineStarsignBinding((LinearLayout) rootView, ivClose, ry, title);
        }
        // Looks up the failing id's resource name and puts it in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
