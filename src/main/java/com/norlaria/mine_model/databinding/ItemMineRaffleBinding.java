/*
 * Binds the item_mine_raffle layout, whose root must be a LinearLayout, to five required child
 * views: one ImageView and four TextViews. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind searches for the children one at a time in field order and
 * builds the object only when all five are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineRaffleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * This name starts with a capital letter, and bind looks it up under R.id.TvUnderline with that
 * exact spelling, so renaming the field alone breaks nothing but renaming the layout id changes
 * the lookup.
 */
@NonNull
public final TextView TvUnderline;

@NonNull
public final ImageView ivIcon;

@NonNull
public final TextView tvBringForward;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvTitleTwo;

private ItemMineRaffleBinding(@NonNull LinearLayout rootView, @NonNull TextView TvUnderline, @NonNull ImageView ivIcon, @NonNull TextView tvBringForward, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo) {
 this.rootView = rootView;
 this.TvUnderline = TvUnderline;
 this.ivIcon = ivIcon;
 this.tvBringForward = tvBringForward;
 this.tvTitle = tvTitle;
 this.tvTitleTwo = tvTitleTwo;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineRaffleBinding inflate(@NonNull LayoutInflater inflater) {
 // With no parent, the inflated root gets no layout params from a container and is not attached
 // anywhere.
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineRaffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.item_mine_raffle, parent, false);
 if (attachToParent) {
  // addView puts the root after the parent's existing children.
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineRaffleBinding bind(@NonNull View rootView) {
 int id;
 // Searches stop at the first null, so any ids later in the order are never searched in that call.
 missingId: {
  id = R.id.TvUnderline;
  TextView TvUnderline = ViewBindings.findChildViewById(rootView, id);
  if (TvUnderline == null) {
   break missingId;
  }
  id = R.id.ivIcon;
  ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
  if (ivIcon == null) {
   break missingId;
  }
  id = R.id.tvBringForward;
  TextView tvBringForward = ViewBindings.findChildViewById(rootView, id);
  if (tvBringForward == null) {
   break missingId;
  }
  id = R.id.tvTitle;
  TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
  if (tvTitle == null) {
   break missingId;
  }
  id = R.id.tvTitleTwo;
  TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
  if (tvTitleTwo == null) {
   break missingId;
  }
  // The cast requires the layout's top element to be a LinearLayout; any other type throws
  // ClassCastException here, after all five children were found.
  return new ItemMineRaffleBinding((LinearLayout) rootView, TvUnderline, ivIcon, tvBringForward,
    tvTitle, tvTitleTwo);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
