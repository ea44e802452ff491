/*
 * Binds the item_dialog_introduction layout, whose root is a LinearLayout, to an EditText and two
 * TextViews. The inflate overloads create the tree and hand it to bind. bind resolves each child
 * by id and returns a holder whose final fields stay fixed. If any of the three children is
 * absent, no holder is built and an exception names the missing id. A root that is not a
 * LinearLayout fails at the cast in bind.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.home_model.R;

/**
 * 自我介绍
 *
 */

public final class ItemDialogIntroductionBinding implements ViewBinding {
    /**
     * Private backing for getRoot. It always refers to the root that bind received.
     */
    private final LinearLayout rootView;
    public final EditText evContent;
    public final TextView tvCommit;
    public final TextView tvJump;

    private ItemDialogIntroductionBinding(LinearLayout rootView, EditText evContent,
            TextView tvCommit, TextView tvJump) {
        this.rootView = rootView;
        this.evContent = evContent;
        this.tvCommit = tvCommit;
        this.tvJump = tvJump;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than passed to inflate. This
        // keeps the returned root the inflated layout itself. When attaching, a null parent would
        // fail at addView.
        View root = inflater.inflate(R.layout.item_dialog_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogIntroductionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. The lookups
        // run in the order evContent, tv_commit, tv_jump, so the first absent one is reported.
        missingId: {
            id = R.id.evContent;
            EditText evContent = ViewBindings.findChildViewById(rootView, id);
            if (evContent == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            return new ItemDialogIntroductionBinding((LinearLayout) rootView, evContent, tvCommit,
                    tvJump);
        }
        // id still holds the failing lookup's id, for example R.id.tv_commit when only that view
        // is absent. getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
