/*
 * Binds the blacklist screen layout: a nested header binding, an empty-state image and container,
 * and a RecyclerView of users under a RelativeLayout root. inflate creates the layout and gives
 * its root to bind. bind resolves each id in order and either returns the binding or throws an
 * exception naming the first one not found.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineCancelBlacklistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested ItemMineHeadBinding built from the view with id Head.
     */
    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final ImageView ivNotdata;

    @NonNull
    public final LinearLayout lvNoData;

    @NonNull
    public final RecyclerView rvUser;

    private ActivityMineCancelBlacklistBinding(@NonNull RelativeLayout rootView, @NonNull ItemMineHeadBinding Head,
            @NonNull ImageView ivNotdata, @NonNull LinearLayout lvNoData, @NonNull RecyclerView rvUser) {
        this.rootView = rootView;
        this.Head = Head;
        this.ivNotdata = ivNotdata;
        this.lvNoData = lvNoData;
        this.rvUser = rvUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller places the root.
     */
    @NonNull
    public static ActivityMineCancelBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView after inflation, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityMineCancelBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_cancel_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order Head, iv_notdata, lvNoData, rvUser decides the reported id. If lvNoData and rvUser are
     * both absent, lvNoData is named.
     */
    @NonNull
    public static ActivityMineCancelBlacklistBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // Wrapped before the next lookup, so an exception from ItemMineHeadBinding.bind stops
            // the search here.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            // The resource id is iv_notdata while the field is ivNotdata, so an error message for
            // this view shows iv_notdata.
            id = R.id.iv_notdata;
            ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
            if (ivNotdata == null) {
                break missingId;
            }

            id = R.id.lvNoData;
            LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
            if (lvNoData == null) {
                break missingId;
            }

            id = R.id.rvUser;
            RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            // Needs a RelativeLayout root, or the cast throws a ClassCastException.
            return new ActivityMineCancelBlacklistBinding((RelativeLayout) rootView, binding_Head, ivNotdata, lvNoData,
                    rvUser);
        }
        // getResourceName gives the readable name of the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
