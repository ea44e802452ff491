/*
 * Binds the item_mine_gift layout, giving typed access to its background image and number text.
 * The static inflate methods build the tree from the layout and hand it to bind, which resolves
 * both children by id and fails before construction if either is absent.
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

public final class ItemMineGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvNumber;

  private ItemMineGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvNumber = tvNumber;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; it is the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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

      return new ItemMineGiftBinding((LinearLayout) rootView, ivBackground, tvNumber);
    }
    // Only reached through a break, with id set to the lookup that returned null; for example, a
    // tree that has ivBackground but lacks tvNumber reports the resource name of tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
