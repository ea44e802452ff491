/*
 * Binds the dialog_base_three_tag layout, whose RelativeLayout root holds a single required
 * message view. Either inflate overload passes the inflated root to bind, which performs one
 * lookup and builds the instance. rvPromptBarTwo is the root itself, so it and getRoot return the
 * same object.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogBaseThreeTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final RelativeLayout rvPromptBarTwo;

    private DialogBaseThreeTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
                                      @NonNull RelativeLayout rvPromptBarTwo) {
        this.rootView = rootView;
        this.message = message;
        this.rvPromptBarTwo = rvPromptBarTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseThreeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseThreeTagBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only lends layout parameters during inflation. Attaching happens below
        // when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_base_three_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseThreeTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // This is the only lookup, so a failure always reports the platform id
            // android:id/message.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root doubles as the prompt bar, so this field needs no lookup and has no failure
            // case.
            RelativeLayout rvPromptBarTwo = (RelativeLayout) rootView;

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new DialogBaseThreeTagBinding((RelativeLayout) rootView, message, rvPromptBarTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
