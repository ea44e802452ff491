/*
 * Wraps the dialog_mine_prize layout, exposing one ImageView and three TextViews as public final
 * fields. inflate builds the view tree and hands its root to bind. bind checks each child in a
 * fixed order and either builds the binding through the private constructor or throws naming the
 * first missing id. Because no other path reaches the constructor, every field is guaranteed
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMinePrizeBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind requires the layout's root element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvComeAgain;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvPrize;

    private DialogMinePrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvComeAgain, @NonNull TextView tvGift, @NonNull TextView tvPrize) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvComeAgain = tvComeAgain;
        this.tvGift = tvGift;
        this.tvPrize = tvPrize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinePrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinePrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root. The
        // parent, if any, only contributes layout params here.
        View root = inflater.inflate(R.layout.dialog_mine_prize, parent, false);
        // Requires a non-null parent when true. Adding after inflation lets bind receive the
        // inflated root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinePrizeBinding bind(@NonNull View rootView) {
        int id;
        // Each of the four lookups below sets id before searching, so a break always leaves the id
        // of the view that was not found.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvComeAgain;
            TextView tvComeAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvComeAgain == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvPrize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            // All four children were found. The cast fails with ClassCastException if the root is
            // not a LinearLayout.
            return new DialogMinePrizeBinding((LinearLayout) rootView, ivClose, tvComeAgain, tvGift,
                    tvPrize);
        }
        // Only the first missing view is named. If ivClose is missing, the message names ivClose
        // even when tvGift is missing too, because checks stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
