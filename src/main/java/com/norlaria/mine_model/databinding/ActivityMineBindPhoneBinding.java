/*
 * Binds the phone-entry screen layout: a nested header binding, a phone EditText, an ImageView and
 * a code text view under a RelativeLayout root. inflate creates the layout and passes the root to
 * bind. bind checks the header and then each child in turn, and either returns the binding or
 * throws an exception naming the first missing id.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineBindPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested ItemMineHeadBinding wrapped around the view with id Head.
     */
    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final EditText evPhone;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvCode;

    private ActivityMineBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ItemMineHeadBinding Head,
            @NonNull EditText evPhone, @NonNull ImageView ivEmpty, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.Head = Head;
        this.evPhone = evPhone;
        this.ivEmpty = ivEmpty;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params only. When attachToParent is true, the root is added
     * with addView, which requires a non-null parent.
     */
    @NonNull
    public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for the error: if evPhone and tvCode are both missing, the exception names
     * evPhone.
     */
    @NonNull
    public static ActivityMineBindPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // The header view is wrapped at once, so a failure in ItemMineHeadBinding.bind is
            // thrown before evPhone is checked.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.evPhone;
            EditText evPhone = ViewBindings.findChildViewById(rootView, id);
            if (evPhone == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a RelativeLayout
            // throws a ClassCastException here.
            return new ActivityMineBindPhoneBinding((RelativeLayout) rootView, binding_Head, evPhone, ivEmpty, tvCode);
        }
        // id is still the one whose lookup returned null; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
