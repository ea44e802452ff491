/*
 * Binds the code-entry screen layout: a nested header binding, a VerificationCodeInputView and two
 * text views under a RelativeLayout root. inflate creates the layout and passes the root to bind.
 * bind resolves the header first and then the other three ids, and either builds the binding or
 * throws an exception naming the first id not found.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.mine_model.R;

public final class ActivityMineBindCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested ItemMineHeadBinding wrapped around the header view, not the header view itself.
     */
    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final VerificationCodeInputView civCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvTitles;

    private ActivityMineBindCodeBinding(@NonNull RelativeLayout rootView, @NonNull ItemMineHeadBinding Head,
            @NonNull VerificationCodeInputView civCode, @NonNull TextView tvCode, @NonNull TextView tvTitles) {
        this.rootView = rootView;
        this.Head = Head;
        this.civCode = civCode;
        this.tvCode = tvCode;
        this.tvTitles = tvTitles;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached with no parent, so the root has no container layout params until the
     * caller adds it.
     */
    @NonNull
    public static ActivityMineBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
     * with a NullPointerException at addView.
     */
    @NonNull
    public static ActivityMineBindCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_bind_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order below sets which id is reported: with both civCode and tvTitles absent, the
     * message names civCode.
     */
    @NonNull
    public static ActivityMineBindCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // Runs before civCode is looked up, so a problem inside the header layout surfaces
            // ahead of any later missing id.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.civCode;
            VerificationCodeInputView civCode = ViewBindings.findChildViewById(rootView, id);
            if (civCode == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvTitles;
            TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
            if (tvTitles == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other root class throws a
            // ClassCastException here.
            return new ActivityMineBindCodeBinding((RelativeLayout) rootView, binding_Head, civCode, tvCode, tvTitles);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
