/*
 * Binds the activity_mine_secondary_modify_data layout to typed view references. inflate builds
 * the tree, and bind resolves the header include plus an EditText, an ImageView and a LinearLayout
 * by id, failing on the first one absent. The root is a LinearLayout, and every field is final and
 * set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineSecondaryModifyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final EditText evContent;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout lvParentClass;

    /**
     * Private, so instances exist only after bind has found all four views. The argument order
     * matches the call at the end of bind.
     */
    private ActivityMineSecondaryModifyDataBinding(@NonNull LinearLayout rootView,
            @NonNull ItemMineHeadBinding Head, @NonNull EditText evContent,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout lvParentClass) {
        this.rootView = rootView;
        this.Head = Head;
        this.evContent = evContent;
        this.ivEmpty = ivEmpty;
        this.lvParentClass = lvParentClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSecondaryModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSecondaryModifyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_mine_secondary_modify_data, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise this throws before
            // bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSecondaryModifyDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // The nested header bind may throw for its own missing children before evContent is
            // checked.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.evContent;
            EditText evContent = ViewBindings.findChildViewById(rootView, id);
            if (evContent == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.lvParentClass;
            LinearLayout lvParentClass = ViewBindings.findChildViewById(rootView, id);
            if (lvParentClass == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new ActivityMineSecondaryModifyDataBinding((LinearLayout) rootView, binding_Head,
                    evContent, ivEmpty, lvParentClass);
        }
        // The first missing id in lookup order is reported. For example, if ivEmpty and
        // lvParentClass are both absent, the message names ivEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
