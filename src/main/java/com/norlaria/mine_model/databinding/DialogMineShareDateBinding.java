/*
 * Wraps the dialog_mine_share_date layout and exposes a list with pull-to-refresh, an empty-state
 * group and a close view. The views are a RecyclerView, a SmartRefreshLayout, a LinearLayout with
 * an ImageView, and a plain View. The inflate overloads inflate the layout and delegate to bind.
 * bind finds all five children or throws, and it is the only route to the private constructor, so
 * the fields are never null. Which of the list or the empty state shows is not decided here; the
 * binding only holds references.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogMineShareDateBinding implements ViewBinding {
    /**
     * Exposed by getRoot. It must be a LinearLayout, since bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNotdata;

    @NonNull
    public final LinearLayout lvNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvDate;

    /**
     * Typed as plain View, so any element with this id satisfies the lookup. Only View methods are
     * available through it.
     */
    @NonNull
    public final View vClose;

    private DialogMineShareDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotdata,
            @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvDate, @NonNull View vClose) {
        this.rootView = rootView;
        this.ivNotdata = ivNotdata;
        this.lvNoData = lvNoData;
        this.refreshLayout = refreshLayout;
        this.rvDate = rvDate;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineShareDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, giving a detached root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineShareDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns this layout's root for bind, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_mine_share_date, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineShareDateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. The first miss breaks out with that id kept for
        // the error message.
        missingId: {
            // The id is iv_notdata with an underscore, while the field is ivNotdata. Renaming one
            // does not rename the other.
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

            id = R.id.refreshLayout;
            // The variable's type decides what the found view is treated as, so the layout element
            // with this id must be a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvDate;
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.vClose;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // All five views were found. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new DialogMineShareDateBinding((LinearLayout) rootView, ivNotdata, lvNoData,
                    refreshLayout, rvDate, vClose);
        }
        // Reports only the first failure in lookup order. With both rvDate and vClose missing, the
        // message names rvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
