/*
 * Wraps the views of the item_mine_coin_select layout so callers reach its two images and two
 * texts through typed fields instead of repeated lookups. Callers either inflate the layout, which
 * then binds the new tree, or bind a tree that already exists. Both routes end in bind, which
 * checks every required child before the private constructor runs, so a returned object never
 * holds a missing view.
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

public final class ItemMineCoinSelectBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts the given root to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freeIg;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  private ItemMineCoinSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView freeIg,
      @NonNull ImageView imSelect, @NonNull TextView tvCoin, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.freeIg = freeIg;
    this.imSelect = imSelect;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent so layout params come from it, but always with attach false; attaching
   * happens afterwards through addView only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ItemMineCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_coin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCoinSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.free_ig;
      ImageView freeIg = ViewBindings.findChildViewById(rootView, id);
      if (freeIg == null) {
        break missingId;
      }

      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemMineCoinSelectBinding((LinearLayout) rootView, freeIg, imSelect, tvCoin,
          tvMoney);
    }
    // Reached only by a break, with id still holding the last id tried; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
