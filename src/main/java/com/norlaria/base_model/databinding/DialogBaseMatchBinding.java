/*
 * Wraps the dialog_base_match layout so callers reach its photo, close icon, head container and
 * two text views through typed fields. Both inflate overloads end in bind, which finds every child
 * by id and is the only place an instance is built. Callers can also call bind directly on a root
 * inflated elsewhere. Once built, the object does no further lookups.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;
import com.norlaria.base_model.widget.RoundImageView;

public final class DialogBaseMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView imPhoto;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rvHeadSculpture;

    @NonNull
    public final TextView tvInformation;

    @NonNull
    public final TextView tvInvite;

    /**
     * Private, so each instance comes from bind with all five views found and non-null.
     */
    private DialogBaseMatchBinding(@NonNull LinearLayout rootView,
                                   @NonNull RoundImageView imPhoto, @NonNull ImageView ivClose,
                                   @NonNull RelativeLayout rvHeadSculpture,
                                   @NonNull TextView tvInformation, @NonNull TextView tvInvite) {
        this.rootView = rootView;
        this.imPhoto = imPhoto;
        this.ivClose = ivClose;
        this.rvHeadSculpture = rvHeadSculpture;
        this.tvInformation = tvInformation;
        this.tvInvite = tvInvite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseMatchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent supply the root's layout parameters without
        // adding the root to it. The add happens below only on request, and then parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_base_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseMatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id variable keeps the last id tried. A break out of this block therefore leaves it
        // set to the first missing view, which the lines after the block turn into a name.
        missingId:
        {
            id = R.id.imPhoto;
            RoundImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imPhoto == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvHeadSculpture;
            RelativeLayout rvHeadSculpture = ViewBindings.findChildViewById(rootView, id);
            if (rvHeadSculpture == null) {
                break missingId;
            }

            id = R.id.tvInformation;
            TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvInformation == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root fails here
            // with ClassCastException.
            return new DialogBaseMatchBinding((LinearLayout) rootView, imPhoto, ivClose,
                    rvHeadSculpture, tvInformation, tvInvite);
        }
        // Example: if imPhoto is found but ivClose is not, id still equals R.id.ivClose, and the
        // message ends with its full package:id/ivClose resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
