/*
 * Binds the item_mine_unselected layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout and a TextView. inflate builds and optionally attaches the tree before calling
 * bind, which finds the three children by id in declaration order. The first id that finds nothing
 * ends the search with a NullPointerException naming that resource. A returned binding therefore
 * never has a null field.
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

public final class ItemMineUnselectedBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Uses the im prefix where sibling layouts use iv for image views; bind looks it up under
 * R.id.imIcon exactly.
 */
@NonNull
public final ImageView imIcon;

/**
 * A LinearLayout inside the root, distinct from rootView even though both have the same type.
 */
@NonNull
public final LinearLayout lvBackground;

@NonNull
public final TextView tvTitle;

private ItemMineUnselectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIcon, @NonNull LinearLayout lvBackground, @NonNull TextView tvTitle) {
 this.rootView = rootView;
 this.imIcon = imIcon;
 this.lvBackground = lvBackground;
 this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineUnselectedBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
 // Passing false keeps the inflated root as the return value; when attachToParent is true the root
 // is added to parent on the next lines.
 View root = inflater.inflate(R.layout.item_mine_unselected, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineUnselectedBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  // Searching starts at imIcon; if it is absent, the other two ids are never looked up.
  id = R.id.imIcon;
  ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
  if (imIcon == null) {
   break missingId;
  }

  id = R.id.lvBackground;
  LinearLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
  if (lvBackground == null) {
   break missingId;
  }

  id = R.id.tvTitle;
  TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
  if (tvTitle == null) {
   break missingId;
  }

  // The cast needs the top element of the layout to be a LinearLayout; otherwise
  // ClassCastException is thrown here.
  return new ItemMineUnselectedBinding((LinearLayout) rootView, imIcon, lvBackground, tvTitle);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
