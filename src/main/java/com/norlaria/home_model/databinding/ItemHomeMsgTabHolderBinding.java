/*
 * Binds the item_home_msg_tab_holder layout, a FrameLayout root, to three ImageViews, two
 * TextViews and the root itself exposed again as fv. The inflate overloads create the tree and
 * then call bind. bind resolves each child in a fixed order and stops at the first absent one.
 * Once built, every field is final and points into that single tree, so one holder serves one
 * inflated view.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 首页 tab 信息
 *
 */

public final class ItemHomeMsgTabHolderBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Refers to the very same object as rootView, so changes made through fv affect the root that
     * getRoot returns.
     */
    public final FrameLayout fv;
    public final ImageView iv;
    public final ImageView ivPhoto;
    public final ImageView ivPhotoTwo;
    public final TextView redCountTv;
    public final TextView titleTv;

    private ItemHomeMsgTabHolderBinding(FrameLayout rootView, FrameLayout fv, ImageView iv,
            ImageView ivPhoto, ImageView ivPhotoTwo, TextView redCountTv, TextView titleTv) {
        this.rootView = rootView;
        this.fv = fv;
        this.iv = iv;
        this.ivPhoto = ivPhoto;
        this.ivPhotoTwo = ivPhotoTwo;
        this.redCountTv = redCountTv;
        this.titleTv = titleTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMsgTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMsgTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent for layout params without attaching, then added
        // manually only when attachToParent is true. A null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_home_msg_tab_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMsgTabHolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // fv is taken from the root by cast, not looked up, so it can never trigger the
            // missing-id path.
            FrameLayout fv = (FrameLayout) rootView;

            // Lookups run in the order iv, ivPhoto, ivPhotoTwo, red_count_tv, title_tv. If both
            // ivPhoto and title_tv were absent, only ivPhoto would be reported, because the block
            // breaks on the first null.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivPhotoTwo;
            ImageView ivPhotoTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoTwo == null) {
                break missingId;
            }

            id = R.id.red_count_tv;
            TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
            if (redCountTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemHomeMsgTabHolderBinding((FrameLayout) rootView, fv, iv, ivPhoto,
                    ivPhotoTwo, redCountTv, titleTv);
        }
        // id keeps the last id assigned before the break. For a missing red_count_tv, for example,
        // the message ends with its full name of the form package:id/red_count_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
