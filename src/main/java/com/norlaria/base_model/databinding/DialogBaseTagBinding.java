/*
 * Binds the dialog_base_tag layout, giving typed access to a state icon and a message text inside
 * a RelativeLayout root. Both inflate overloads end in bind, which looks up the two children and
 * builds the only instances of this class. rvPromptBar refers to the same RelativeLayout as the
 * root rather than to a separate child.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogBaseTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView message;

    /**
     * Holds the same object that getRoot returns; bind fills both from the one root view.
     */
    @NonNull
    public final RelativeLayout rvPromptBar;

    private DialogBaseTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
                                 @NonNull TextView message, @NonNull RelativeLayout rvPromptBar) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.message = message;
        this.rvPromptBar = rvPromptBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseTagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only supplies layout parameters here. The root is added below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_base_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.ivState;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            // The message view uses the platform id android.R.id.message, not one from this
            // module's R, so a missing view is reported as android:id/message.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // No lookup is needed because the root is the prompt bar. id is left unchanged, and no
            // error can arise at this step.
            RelativeLayout rvPromptBar = (RelativeLayout) rootView;

            return new DialogBaseTagBinding((RelativeLayout) rootView, ivState, message,
                    rvPromptBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
