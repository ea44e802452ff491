/*
 * Binds the certification screen layout: a nested header binding, two EditTexts, two ImageViews
 * and a text view under a RelativeLayout root. inflate creates the layout and passes the root to
 * bind. bind checks the six ids one after another and either builds the binding or throws an
 * exception naming the first id it could not find. Each view is looked up only once, so callers
 * reuse these fields instead of calling findViewById.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineCertificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested ItemMineHeadBinding wrapped around the view with id Head, giving access to the
     * header's own children.
     */
    @NonNull
    public final ItemMineHeadBinding Head;

    @NonNull
    public final EditText evIDCard;

    @NonNull
    public final EditText evName;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivEmptyTwo;

    @NonNull
    public final TextView tvCode;

    /**
     * Only bind calls this, after the nested header and all five views are resolved, so the fields
     * never start out unset.
     */
    private ActivityMineCertificationBinding(@NonNull RelativeLayout rootView, @NonNull ItemMineHeadBinding Head,
            @NonNull EditText evIDCard, @NonNull EditText evName, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivEmptyTwo, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.Head = Head;
        this.evIDCard = evIDCard;
        this.evName = evName;
        this.ivEmpty = ivEmpty;
        this.ivEmptyTwo = ivEmptyTwo;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, leaving the root unattached and without container
     * layout params.
     */
    @NonNull
    public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes layout params during inflation only. With attachToParent true, addView
     * adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static ActivityMineCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in the order below. With evName and ivEmptyTwo both missing, the
     * exception names evName, because the search stops at the first null.
     */
    @NonNull
    public static ActivityMineCertificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.Head;
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            // The header binding is built as soon as its view is found, so a failure inside it is
            // thrown before evIDCard is checked.
            ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

            id = R.id.evIDCard;
            EditText evIDCard = ViewBindings.findChildViewById(rootView, id);
            if (evIDCard == null) {
                break missingId;
            }

            id = R.id.evName;
            EditText evName = ViewBindings.findChildViewById(rootView, id);
            if (evName == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivEmptyTwo;
            ImageView ivEmptyTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyTwo == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root must be a RelativeLayout, or
            // this cast throws a ClassCastException.
            return new ActivityMineCertificationBinding((RelativeLayout) rootView, binding_Head, evIDCard, evName,
                    ivEmpty, ivEmptyTwo, tvCode);
        }
        // id holds the failed lookup's value; getResourceName gives its package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
