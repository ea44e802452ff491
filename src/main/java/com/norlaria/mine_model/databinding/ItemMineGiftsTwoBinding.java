/*
 * Binds the item_mine_gifts_two layout: an icon image plus text views for gift name, give, number
 * and types. inflate creates the tree with the parent's layout params and hands it to bind, which
 * checks the five children one by one and builds the binding only when none is missing. After
 * that, callers write through the final fields; the class keeps no state beyond these view
 * references.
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

public final class ItemMineGiftsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTypes;

  /**
   * Private; only bind calls it, and only with non-null views, which the NonNull markings on the
   * fields rely on.
   */
  private ItemMineGiftsTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvGive, @NonNull TextView tvNumber,
      @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvNumber = tvNumber;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGiftsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, list, false) gives the root params from list but leaves it
   * detached; passing true adds it to list at once, so list must not be null.
   */
  @NonNull
  public static ItemMineGiftsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_gifts_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftsTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when the lookup fails and breaks, the throw
      // below sees the id that was actually missing.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTypes;
      TextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      return new ItemMineGiftsTwoBinding((LinearLayout) rootView, ivIcon, tvGiftName, tvGive,
          tvNumber, tvTypes);
    }
    // Five lookups can reach this point; which one did is known only through id, as no view
    // variable is in scope here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
