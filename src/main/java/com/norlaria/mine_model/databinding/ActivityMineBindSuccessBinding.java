/*
 * Binds the bind-success screen layout: three text views under a LinearLayout root, with no nested
 * bindings. inflate creates the layout and hands the root to bind. bind looks up the three ids in
 * order and either builds the binding or throws an exception naming the first one it did not find.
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

public final class ActivityMineBindSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReturnHome;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, with every view already checked non-null.
     */
    private ActivityMineBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
            @NonNull TextView tvReturnHome, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
        this.tvReturnHome = tvReturnHome;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityMineBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only for layout params. When attachToParent is true, the
     * root is added with addView, so parent must be non-null.
     */
    @NonNull
    public static ActivityMineBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_bind_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvPhone, tvReturnHome and tvTitle in that order. If the last two are both missing,
     * the message names tvReturnHome.
     */
    @NonNull
    public static ActivityMineBindSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvReturnHome;
            TextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnHome == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws a ClassCastException
            // even though every child was found.
            return new ActivityMineBindSuccessBinding((LinearLayout) rootView, tvPhone, tvReturnHome, tvTitle);
        }
        // Resolves the failing id to its resource name for the message; an id with no resource
        // makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
