/*
 * Binds the item_dialog_hopeful layout, whose root is a LinearLayout, to typed references for an
 * EditText, a RecyclerView and a TextView. Both inflate overloads build the view tree and then
 * call bind. bind looks up each child by id and builds the holder. It can also be called on a root
 * that is already inflated. All fields are final, so a holder keeps pointing at the one tree it
 * was bound from.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 期望
 *
 */

public final class ItemDialogHopefulBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. This is the same view that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText evContent;
    public final RecyclerView ry;
    public final TextView tvNext;

    private ItemDialogHopefulBinding(LinearLayout rootView, EditText evContent, RecyclerView ry,
            TextView tvNext) {
        this.rootView = rootView;
        this.evContent = evContent;
        this.ry = ry;
        this.tvNext = tvNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogHopefulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogHopefulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that it can supply layout params, but the view is not attached
        // here; attaching happens separately just below. When attachToParent is true, parent must
        // therefore be non-null.
        View root = inflater.inflate(R.layout.item_dialog_hopeful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogHopefulBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. A break therefore leaves id naming the first
        // missing view, checked in the order evContent, ry, tv_next.
        missingId: {
            id = R.id.evContent;
            EditText evContent = ViewBindings.findChildViewById(rootView, id);
            if (evContent == null) {
                break missingId;
            }

            id = R.id.ry;
            RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
            if (ry == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            return new ItemDialogHopefulBinding((LinearLayout) rootView, evContent, ry, tvNext);
        }
        // If tv_next were absent, id would still hold R.id.tv_next here. The message would then
        // end with that id's full resource name, of the form package:id/tv_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
