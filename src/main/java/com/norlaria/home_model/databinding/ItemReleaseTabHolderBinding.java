/*
 * Binds the item_release_tab_holder layout, a FrameLayout root, to two ImageViews and two
 * TextViews. The inflate overloads inflate the tree and then delegate to bind. bind resolves each
 * child in turn and builds the holder only if all four are found. All fields are final and tied to
 * the one tree bound.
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
 * 首页 tab 发布
 *
 */

public final class ItemReleaseTabHolderBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. The constructor receives it as the root cast to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView ivPhoto;
    public final ImageView ivPhotoTwo;
    public final TextView redCountTv;
    public final TextView titleTv;

    private ItemReleaseTabHolderBinding(FrameLayout rootView, ImageView ivPhoto,
            ImageView ivPhotoTwo, TextView redCountTv, TextView titleTv) {
        this.rootView = rootView;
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
    public static ItemReleaseTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReleaseTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params, but attaching happens afterwards and only on request. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_release_tab_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReleaseTabHolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, in the order ivPhoto, ivPhotoTwo, red_count_tv,
        // title_tv. After a break, id therefore names the first missing view in that order.
        missingId: {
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

            return new ItemReleaseTabHolderBinding((FrameLayout) rootView, ivPhoto, ivPhotoTwo,
                    redCountTv, titleTv);
        }
        // If ivPhotoTwo and red_count_tv were both absent, id would hold R.id.ivPhotoTwo. The
        // exception would name only that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
