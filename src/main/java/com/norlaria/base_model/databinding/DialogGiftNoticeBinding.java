/*
 * Binds the dialog_gift_notice layout, exposing three image views (giftButton, igClose and
 * igContent) under a ConstraintLayout root. Either inflate overload inflates the layout and calls
 * bind. bind looks the three views up in order and is the only code that constructs an instance.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogGiftNoticeBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root to that class; a root of another class
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView giftButton;

    @NonNull
    public final ImageView igClose;

    @NonNull
    public final ImageView igContent;

    private DialogGiftNoticeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView giftButton, @NonNull ImageView igClose,
                                    @NonNull ImageView igContent) {
        this.rootView = rootView;
        this.giftButton = giftButton;
        this.igClose = igClose;
        this.igContent = igContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent supplies layout parameters only. Attaching is done by the addView
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_gift_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups use the layout's underscored ids gift_button, ig_close and ig_content, while
        // the fields use camel case.
        missingId:
        {
            id = R.id.gift_button;
            ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
            if (giftButton == null) {
                break missingId;
            }

            id = R.id.ig_close;
            ImageView igClose = ViewBindings.findChildViewById(rootView, id);
            if (igClose == null) {
                break missingId;
            }

            id = R.id.ig_content;
            ImageView igContent = ViewBindings.findChildViewById(rootView, id);
            if (igContent == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views, so every field of the new
            // binding is non-null.
            return new DialogGiftNoticeBinding((ConstraintLayout) rootView, giftButton, igClose,
                    igContent);
        }
        // Example: with gift_button found and ig_close missing, id equals R.id.ig_close, and the
        // message ends with package:id/ig_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
