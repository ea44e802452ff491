/*
 * Binds the item_mine_setting layout, a LinearLayout root with two TextViews found by id. Unlike
 * the other children, lvView is not searched for: it is the root itself, so lvView and getRoot()
 * give the same object. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming the first TextView it cannot find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineSettingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Same instance as rootView, set from the root cast in bind, not from an id lookup.
 */
@NonNull
public final LinearLayout lvView;

@NonNull
public final TextView tvIcp;

@NonNull
public final TextView tvName;

private ItemMineSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvView, @NonNull TextView tvIcp, @NonNull TextView tvName) {
 this.rootView = rootView;
 this.lvView = lvView;
 this.tvIcp = tvIcp;
 this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
 // Passes a null parent, so the attach branch is never taken on this path.
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineSettingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.item_mine_setting, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineSettingBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
  // The root is cast before any id is searched, so a root that is not a LinearLayout throws
  // ClassCastException here even when both TextViews exist.
  LinearLayout lvView = (LinearLayout) rootView;

  id = R.id.tvIcp;
  TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
  if (tvIcp == null) {
   break missingId;
  }

  id = R.id.tvName;
  TextView tvName = ViewBindings.findChildViewById(rootView, id);
  if (tvName == null) {
   break missingId;
  }

  // The same root object is passed twice, once as rootView and once as lvView.
  return new ItemMineSettingBinding((LinearLayout) rootView, lvView, tvIcp, tvName);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
