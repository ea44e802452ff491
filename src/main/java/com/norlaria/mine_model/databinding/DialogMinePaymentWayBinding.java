/*
 * Wraps the dialog_mine_payment_way layout with typed access to its RecyclerView and its
 * cancellation TextView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children or throws, so a returned binding never holds a null view.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMinePaymentWayBinding implements ViewBinding {
    /**
     * getRoot returns this. It must be a LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPaymentList;

    @NonNull
    public final TextView tvCancellation;

    private DialogMinePaymentWayBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPaymentList, @NonNull TextView tvCancellation) {
        this.rootView = rootView;
        this.rvPaymentList = rvPaymentList;
        this.tvCancellation = tvCancellation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinePaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinePaymentWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the call returns the inflated root, not the
        // parent. Attaching, if asked, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_mine_payment_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinePaymentWayBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break leaves the block with id set to the failing id. Lookups run in
        // field order, so a layout missing both views reports rvPaymentList.
        missingId: {
            id = R.id.rvPaymentList;
            RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentList == null) {
                break missingId;
            }

            id = R.id.tvCancellation;
            TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout.
            return new DialogMinePaymentWayBinding((LinearLayout) rootView, rvPaymentList,
                    tvCancellation);
        }
        // The failing id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
