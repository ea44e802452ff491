/*
 * Binds the item_mine_report_contrbution layout, a LinearLayout root holding one ImageView and one
 * TextView. inflate inflates the tree without attaching it through the inflater and then calls
 * bind. bind resolves both children by id and throws a NullPointerException naming the first
 * absent one.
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

public final class ItemMineReportContrbutionBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivCheck;

@NonNull
public final TextView tvName;

/**
 * Stores references only; lookup and checking are done in bind before this runs.
 */
private ItemMineReportContrbutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
 this.rootView = rootView;
 this.ivCheck = ivCheck;
 this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineReportContrbutionBinding inflate(@NonNull LayoutInflater inflater) {
 // Same as inflate(inflater, null, false): no parent and no attaching.
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineReportContrbutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.item_mine_report_contrbution, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineReportContrbutionBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  // These layout ids are snake_case (iv_check, tv_name) while the fields are camelCase, and that
  // mapping exists only in this method.
  id = R.id.iv_check;
  ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
  if (ivCheck == null) {
   break missingId;
  }
  id = R.id.tv_name;
  TextView tvName = ViewBindings.findChildViewById(rootView, id);
  if (tvName == null) {
   break missingId;
  }
  // If iv_check is missing, tv_name is never searched, and the error names iv_check.
  return new ItemMineReportContrbutionBinding((LinearLayout) rootView, ivCheck, tvName);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
