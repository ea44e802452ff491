/*
 * Binds the school list layout to typed view references. inflate builds the tree from the layout
 * resource, and bind looks up each required child by id before handing them to the private
 * constructor. The root is a ConstraintLayout and the header is a nested ItemMineHeadBinding. The
 * rest are plain widgets: a ConstraintLayout, an EditText, two ImageViews, two LinearLayouts, a
 * SmartRefreshLayout and a RecyclerView. Fields are final and set once, so the binding stays tied
 * to the tree it was built from.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineSchoolListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditText editSchool;

    @NonNull
    public final ImageView ivNotdata;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout lvHead;

    @NonNull
    public final LinearLayout lvNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSchool;

    /**
     * Private, so only bind can create an instance. The two ImageViews and the two LinearLayouts
     * share types, so swapping their arguments would still compile but cross the fields.
     */
    private ActivityMineSchoolListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemMineHeadBinding Head, @NonNull ConstraintLayout clTop,
            @NonNull EditText editSchool, @NonNull ImageView ivNotdata, @NonNull ImageView ivSearch,
            @NonNull LinearLayout lvHead, @NonNull LinearLayout lvNoData,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSchool) {
        this.rootView = rootView;
        this.Head = Head;
        this.clTop = clTop;
        this.editSchool = editSchool;
        this.ivNotdata = ivNotdata;
        this.ivSearch = ivSearch;
        this.lvHead = lvHead;
        this.lvNoData = lvNoData;
        this.refreshLayout = refreshLayout;
        this.rvSchool = rvSchool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root carries no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the layout's own root comes back; attaching, if asked,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.activity_mine_school_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws before any binding
            // exists.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSchoolListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.Head;
            // Lookups are by id anywhere under rootView, so each child is found regardless of how
            // deeply it is nested, for example rv_school inside or outside refresh_layout.
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // The nested bind checks the header's own children and throws with one of their ids if
            // any are absent, so that error comes before cl_top is looked up.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.edit_school;
            EditText editSchool = ViewBindings.findChildViewById(rootView, id);
            if (editSchool == null) {
                break missingId;
            }

            id = R.id.iv_notdata;
            ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
            if (ivNotdata == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.lvHead;
            LinearLayout lvHead = ViewBindings.findChildViewById(rootView, id);
            if (lvHead == null) {
                break missingId;
            }

            id = R.id.lvNoData;
            LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
            if (lvNoData == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_school;
            RecyclerView rvSchool = ViewBindings.findChildViewById(rootView, id);
            if (rvSchool == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root must be a ConstraintLayout
            // here, or the cast throws ClassCastException.
            return new ActivityMineSchoolListBinding((ConstraintLayout) rootView, binding_Head,
                    clTop, editSchool, ivNotdata, ivSearch, lvHead, lvNoData, refreshLayout,
                    rvSchool);
        }
        // id still holds the value set just before the failing lookup. For example, with iv_search
        // and rv_school both absent, the message names iv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
