/*
 * Wraps the dialog_mine_on_line layout by inflating it, or taking an existing root, and finding
 * five required child views by id. The views are kept in public final fields so callers reach them
 * directly. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds all five views non-null. If any child is absent, bind
 * throws rather than returning a partly filled object.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineOnLineBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's top-level
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rvOffline;

    @NonNull
    public final RelativeLayout rvOnLine;

    @NonNull
    public final TextView tvCancellation;

    @NonNull
    public final TextView tvOnLine;

    @NonNull
    public final TextView tvRecharge;

    private DialogMineOnLineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvOffline,
            @NonNull RelativeLayout rvOnLine, @NonNull TextView tvCancellation,
            @NonNull TextView tvOnLine, @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.rvOffline = rvOffline;
        this.rvOnLine = rvOnLine;
        this.tvCancellation = tvCancellation;
        this.tvOnLine = tvOnLine;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineOnLineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached
        // until the caller places it, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineOnLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the inflated root itself rather
        // than the parent. A non-null parent still supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.dialog_mine_on_line, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineOnLineBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all lookups one exit. Each miss breaks out with id still holding
        // the id that failed, so the code after the block can name it.
        missingId: {
            id = R.id.rvOffline;
            RelativeLayout rvOffline = ViewBindings.findChildViewById(rootView, id);
            if (rvOffline == null) {
                break missingId;
            }

            id = R.id.rvOnLine;
            RelativeLayout rvOnLine = ViewBindings.findChildViewById(rootView, id);
            if (rvOnLine == null) {
                break missingId;
            }

            id = R.id.tvCancellation;
            TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tvOnLine;
            TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
            if (tvOnLine == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new DialogMineOnLineBinding((LinearLayout) rootView, rvOffline, rvOnLine,
                    tvCancellation, tvOnLine, tvRecharge);
        }
        // Suppose rvOffline and rvOnLine are found but tvCancellation is not. Then id holds
        // R.id.tvCancellation and the message carries its full resource name. Later ids are never
        // checked, so only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
