/*
 * Binds the dialog_base_renew layout, giving typed access to five text views under a LinearLayout
 * root. Either inflate overload inflates the layout and passes the root to bind, which finds every
 * child by id and is the only code that constructs an instance. A missing child stops binding with
 * an exception instead of leaving a null field.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogBaseRenewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvUpdateContent;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvVersionTip;

    @NonNull
    public final TextView tvWait;

    /**
     * Private so that only bind, after all five lookups succeed, can create an instance.
     */
    private DialogBaseRenewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
                                   @NonNull TextView tvUpdateContent, @NonNull TextView tvVersion,
                                   @NonNull TextView tvVersionTip, @NonNull TextView tvWait) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvUpdateContent = tvUpdateContent;
        this.tvVersion = tvVersion;
        this.tvVersionTip = tvVersionTip;
        this.tvWait = tvWait;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseRenewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends layout parameters to the inflated root, while the attach itself
        // is done by hand below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_base_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseRenewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records its id before the lookup, so breaking out at any miss leaves id naming
        // the absent view.
        missingId:
        {
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvUpdateContent;
            TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateContent == null) {
                break missingId;
            }

            // The two version views use underscored ids, tv_version and tv_version_tip, unlike the
            // camel-case ids around them.
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_tip;
            TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionTip == null) {
                break missingId;
            }

            id = R.id.tvWait;
            TextView tvWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWait == null) {
                break missingId;
            }

            return new DialogBaseRenewBinding((LinearLayout) rootView, tvOk, tvUpdateContent,
                    tvVersion, tvVersionTip, tvWait);
        }
        // getResourceName turns the id into a package:id/entry string; for example, a missing
        // tv_version_tip yields a message ending in id/tv_version_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
