/*
 * Wraps the dialog_mine_withdrawal layout, exposing its RecyclerView and cancellation TextView.
 * Its members match those of the payment-way binding, but it inflates a different layout. inflate
 * delegates to bind, which finds both children or throws, so the private constructor always
 * receives non-null views.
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

public final class DialogMineWithdrawalBinding implements ViewBinding {
    /**
     * getRoot returns this. bind requires the layout root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPaymentList;

    @NonNull
    public final TextView tvCancellation;

    private DialogMineWithdrawalBinding(@NonNull LinearLayout rootView,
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
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root for bind. Attachment,
        // if wanted, happens next.
        View root = inflater.inflate(R.layout.dialog_mine_withdrawal, parent, false);
        // parent must not be null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in order, rvPaymentList then tvCancellation. The first null breaks out with
        // id left at that lookup's id.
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

            // Both views were found. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new DialogMineWithdrawalBinding((LinearLayout) rootView, rvPaymentList,
                    tvCancellation);
        }
        // Turns the failing id into its resource name for the message. If both views are missing,
        // only rvPaymentList is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
