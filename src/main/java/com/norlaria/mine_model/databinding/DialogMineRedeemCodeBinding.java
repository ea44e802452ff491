/*
 * Wraps the dialog_mine_redeem_code layout and exposes its four TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind finds every child or throws, so the private
 * constructor is only ever given non-null views.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineRedeemCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the root view cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancellation;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvVoucher;

    private DialogMineRedeemCodeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancellation, @NonNull TextView tvCopy,
            @NonNull TextView tvDetermine, @NonNull TextView tvVoucher) {
        this.rootView = rootView;
        this.tvCancellation = tvCancellation;
        this.tvCopy = tvCopy;
        this.tvDetermine = tvDetermine;
        this.tvVoucher = tvVoucher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns this layout's root. Attachment is handled
        // separately just below.
        View root = inflater.inflate(R.layout.dialog_mine_redeem_code, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineRedeemCodeBinding bind(@NonNull View rootView) {
        int id;
        // The block runs the lookups in order tvCancellation, tvCopy, tvDetermine, tvVoucher. The
        // first null breaks out with id pointing at that view.
        missingId: {
            id = R.id.tvCancellation;
            TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tvVoucher;
            TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucher == null) {
                break missingId;
            }

            // Only reached with all four views present. rootView must be a LinearLayout or the
            // cast throws.
            return new DialogMineRedeemCodeBinding((LinearLayout) rootView, tvCancellation, tvCopy,
                    tvDetermine, tvVoucher);
        }
        // For example, if tvCancellation and tvCopy exist but tvDetermine does not, the message
        // gives tvDetermine's resource name and tvVoucher is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
