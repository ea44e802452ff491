/*
 * Binds the dialog_base_push layout, exposing a close icon, a container view and three text views
 * as typed fields over a LinearLayout root. Callers inflate through either inflate overload or
 * hand an existing root to bind. Both paths end in bind, the only code that builds an instance, so
 * every field is filled once and never looked up again.
 */
package com.norlaria.base_model.databinding;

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

import com.norlaria.base_model.R;

public final class DialogBasePushBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout lyView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvComplaint;

    @NonNull
    public final TextView tvContent;

    private DialogBasePushBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                  @NonNull LinearLayout lyView, @NonNull TextView tvClose,
                                  @NonNull TextView tvComplaint, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lyView = lyView;
        this.tvClose = tvClose;
        this.tvComplaint = tvComplaint;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBasePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBasePushBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps one code path for both cases:
        // parent, when given, only supplies layout parameters during inflation. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_base_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBasePushBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first miss; id then names that view for the
        // exception below.
        missingId:
        {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This layout names the container ly_view while the field is lyView, so searching the
            // layout for the field name will not find it.
            id = R.id.ly_view;
            LinearLayout lyView = ViewBindings.findChildViewById(rootView, id);
            if (lyView == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvComplaint;
            TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root itself needs no lookup, only a cast, which requires the layout to start
            // with a LinearLayout.
            return new DialogBasePushBinding((LinearLayout) rootView, ivClose, lyView, tvClose,
                    tvComplaint, tvContent);
        }
        // Example: with ivClose and ly_view present but tvClose absent, id equals R.id.tvClose,
        // and the NullPointerException message ends with its package:id/tvClose name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
