/*
 * Holds the views of one item_mine_release_select row: a RoundImageView from the base module, an
 * ImageView, a nested LinearLayout and a TextView, all under a LinearLayout root. Instances come
 * only from bind, either called directly on an existing tree or reached through inflate. bind
 * checks the four ids in order, and each id it finds becomes a non-null final field. A missing
 * view stops construction with a NullPointerException that names that view's resource.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class ItemMineReleaseSelectBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * A custom view type; bind will only accept a view of this class under R.id.IvCover.
 */
@NonNull
public final RoundImageView IvCover;

@NonNull
public final ImageView ivClear;

@NonNull
public final LinearLayout lvBackgroundTwo;

@NonNull
public final TextView tvReplace;

private ItemMineReleaseSelectBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView IvCover, @NonNull ImageView ivClear, @NonNull LinearLayout lvBackgroundTwo, @NonNull TextView tvReplace) {
 this.rootView = rootView;
 this.IvCover = IvCover;
 this.ivClear = ivClear;
 this.lvBackgroundTwo = lvBackgroundTwo;
 this.tvReplace = tvReplace;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineReleaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineReleaseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.item_mine_release_select, parent, false);
 // Attaching after inflation, instead of inside inflate, keeps the value passed to bind equal to
 // the layout root.
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineReleaseSelectBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  id = R.id.IvCover;
  // findChildViewById is generic, so the result takes this variable's type; a view with this id
  // that is not a RoundImageView throws ClassCastException at this assignment rather than breaking
  // to the missing-id path.
  RoundImageView IvCover = ViewBindings.findChildViewById(rootView, id);
  if (IvCover == null) {
   break missingId;
  }
  id = R.id.ivClear;
  ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
  if (ivClear == null) {
   break missingId;
  }
  id = R.id.lvBackgroundTwo;
  // A LinearLayout inside the root; like the other children, it is found beneath the root and
  // never matches the root itself.
  LinearLayout lvBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
  if (lvBackgroundTwo == null) {
   break missingId;
  }
  id = R.id.tvReplace;
  TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
  if (tvReplace == null) {
   break missingId;
  }
  // Only reached when all four lookups returned non-null, so the constructor gets no nulls.
  return new ItemMineReleaseSelectBinding((LinearLayout) rootView, IvCover, ivClear,
    lvBackgroundTwo, tvReplace);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
