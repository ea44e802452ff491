/*
 * Binds the item_mine_wallet layout, a LinearLayout root with two ImageViews and two TextViews.
 * inflate creates the tree, attaches it to a parent only on request, and always ends in bind. bind
 * resolves the four ids in field order and constructs the binding once all are present. A missing
 * view ends with a NullPointerException whose message carries the readable resource name of that
 * id.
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

public final class ItemMineWalletBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * The im prefix here and the iv prefix on ivBackground both point at ImageViews; the prefix plays
 * no part in the lookup.
 */
@NonNull
public final ImageView imSubscript;

@NonNull
public final ImageView ivBackground;

@NonNull
public final TextView tvNumber;

@NonNull
public final TextView tvPrice;

/**
 * Assigns references only; getRoot later returns the same root object, unchanged.
 */
private ItemMineWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSubscript, @NonNull ImageView ivBackground, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
 this.rootView = rootView;
 this.imSubscript = imSubscript;
 this.ivBackground = ivBackground;
 this.tvNumber = tvNumber;
 this.tvPrice = tvPrice;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
 // The layout is inflated without attaching, so root is the inflated LinearLayout and not the
 // parent.
 View root = inflater.inflate(R.layout.item_mine_wallet, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineWalletBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  // Each step sets id before searching, so a failed search leaves id pointing at the view that is
  // missing.
  id = R.id.imSubscript;
  ImageView imSubscript = ViewBindings.findChildViewById(rootView, id);
  if (imSubscript == null) {
   break missingId;
  }

  id = R.id.ivBackground;
  ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
  if (ivBackground == null) {
   break missingId;
  }

  id = R.id.tvNumber;
  TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
  if (tvNumber == null) {
   break missingId;
  }

  id = R.id.tvPrice;
  TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
  if (tvPrice == null) {
   break missingId;
  }

  // All four children were found non-null by this point; only the cast of the root can still fail
  // here.
  return new ItemMineWalletBinding((LinearLayout) rootView, imSubscript, ivBackground, tvNumber,
      tvPrice);
 }
 // Turns the int id back into a resource name so the message says which view is missing instead of
 // giving a bare number.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
