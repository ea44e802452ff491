/*
 * Binds the item_hopeful_list layout, a LinearLayout root, to the one TextView with id text.
 * inflate builds the tree and calls bind. bind looks up the child and either returns a holder with
 * final fields or throws, naming the missing id. bind also accepts an already inflated root.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 期望
 *
 */

public final class ItemHopefulListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text;

    private ItemHopefulListBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHopefulListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHopefulListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. It is added to parent just below, and only
        // when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hopeful_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHopefulListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A single required child means this block breaks out only when the view with id text
        // cannot be found under rootView.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemHopefulListBinding((LinearLayout) rootView, text);
        }
        // Reached only for a missing text view. The message names R.id.text by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
