/*
 * Binds the item_mine_school layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * to its single TextView. inflate builds the tree and calls bind, which either returns the binding
 * or throws a NullPointerException naming tv_school when that view is absent.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineSchoolBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView tvSchool;

/**
 * getRoot returns this ConstraintLayout, so callers get the concrete layout type without casting.
 */
private ItemMineSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSchool) {
 this.rootView = rootView;
 this.tvSchool = tvSchool;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineSchoolBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineSchoolBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.item_mine_school, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineSchoolBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  // The only required child; a null here sends control straight to the error below.
  id = R.id.tv_school;
  TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
  if (tvSchool == null) {
   break missingId;
  }

  // Throws ClassCastException if the root passed in is not a ConstraintLayout.
  return new ItemMineSchoolBinding((ConstraintLayout) rootView, tvSchool);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
