/*
 * Wraps one inflated item_mine_prize_unclaimed layout, a LinearLayout root, and holds its four
 * required child views as final fields. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or from bind alone on a tree that already exists. bind looks up
 * each child by id and stops at the first one missing, throwing a NullPointerException that names
 * it, so every field of a built instance is non-null.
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

public final class ItemMinePrizeUnclaimedBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivPicture;

@NonNull
public final TextView ivReceive;

@NonNull
public final TextView tvEffectiveDate;

@NonNull
public final TextView tvName;

/**
 * Private, so bind is the only way in, and bind has already found every argument.
 */
private ItemMinePrizeUnclaimedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture, @NonNull TextView ivReceive, @NonNull TextView tvEffectiveDate, @NonNull TextView tvName) {
 this.rootView = rootView;
 this.ivPicture = ivPicture;
 this.ivReceive = ivReceive;
 this.tvEffectiveDate = tvEffectiveDate;
 this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
 // attachToRoot is false so that inflate returns the layout's own root rather than the parent; the
 // parent, if any, only supplies layout params, and attaching happens by hand below.
 View root = inflater.inflate(R.layout.item_mine_prize_unclaimed, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMinePrizeUnclaimedBinding bind(@NonNull View rootView) {
 // id always holds the last id searched, so after a break the message below names exactly the view
 // that was not found.
 int id;
 missingId: {
  id = R.id.ivPicture;
  ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
  if (ivPicture == null) {
   break missingId;
  }
  id = R.id.ivReceive;
  TextView ivReceive = ViewBindings.findChildViewById(rootView, id);
  if (ivReceive == null) {
   break missingId;
  }
  id = R.id.tvEffectiveDate;
  TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
  if (tvEffectiveDate == null) {
   break missingId;
  }
  id = R.id.tvName;
  TextView tvName = ViewBindings.findChildViewById(rootView, id);
  if (tvName == null) {
   break missingId;
  }
  return new ItemMinePrizeUnclaimedBinding((LinearLayout) rootView, ivPicture, ivReceive,
    tvEffectiveDate, tvName);
 }
 // getResourceName turns the int id into its readable package:type/entry name for the message.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
