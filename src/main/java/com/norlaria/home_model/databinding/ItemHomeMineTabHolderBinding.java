/*
 * Binds the item_home_mine_tab_holder layout, a FrameLayout root, to its TextView with id
 * title_tv. inflate creates the tree and delegates to bind. bind resolves the child and returns a
 * holder whose two fields are fixed at construction. Calling bind on a root whose layout lacks
 * title_tv throws with that id's name.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 首页 tab 我的
 *
 */

public final class ItemHomeMineTabHolderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView titleTv;

    private ItemHomeMineTabHolderBinding(FrameLayout rootView, TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMineTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMineTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment is done just below, and only when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_home_mine_tab_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMineTabHolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // There is a single lookup, so a break here always means title_tv is absent among
            // rootView's descendants.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemHomeMineTabHolderBinding((FrameLayout) rootView, titleTv);
        }
        // id equals R.id.title_tv at this point. getResourceName turns it into the readable name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
