/*
 * Binds the item_mine_modify_data layout: a round image igAdd, an image ivColse, the text views
 * tvName and tvValue, and lvView, which is the root LinearLayout itself. inflate builds the tree
 * and calls bind; bind looks up four children by id, takes lvView from the root without a lookup,
 * and constructs the binding only when every lookup succeeded.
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

public final class ItemMineModifyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view under R.id.ig_add must be of that type or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundImageView igAdd;

  @NonNull
  public final ImageView ivColse;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lvView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemMineModifyDataBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView igAdd,
      @NonNull ImageView ivColse, @NonNull LinearLayout lvView, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.igAdd = igAdd;
    this.ivColse = ivColse;
    this.lvView = lvView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from the parent when one is given; the view is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.item_mine_modify_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineModifyDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ig_add;
      RoundImageView igAdd = ViewBindings.findChildViewById(rootView, id);
      if (igAdd == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      // Cast, not looked up, so lvView cannot be reported missing; a root that is not a
      // LinearLayout throws ClassCastException here, but only once ig_add and ivColse were found.
      LinearLayout lvView = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMineModifyDataBinding((LinearLayout) rootView, igAdd, ivColse, lvView, tvName,
          tvValue);
    }
    // id holds one of ig_add, ivColse, tvName or tvValue; lvView is never named, since it has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
