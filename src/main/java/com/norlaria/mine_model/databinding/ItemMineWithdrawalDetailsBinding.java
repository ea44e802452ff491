/*
 * Wraps one inflated withdrawal-details item whose root is a LinearLayout, exposing an icon and
 * three text children. Both inflate overloads funnel into bind, which looks up all four children
 * by ID before the private constructor runs, so an existing instance always has every field set.
 * The first child not found ends binding with an exception carrying its resource name.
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

public final class ItemMineWithdrawalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQty;

  private ItemMineWithdrawalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCall, @NonNull TextView tvMoney,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCall = tvCall;
    this.tvMoney = tvMoney;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root's XML layout parameters are not applied
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding the view happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWithdrawalDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after all four lookups have succeeded.
      return new ItemMineWithdrawalDetailsBinding((LinearLayout) rootView, ivIcon, tvCall, tvMoney,
          tvQty);
    }
    // Lookups run as ivIcon, tvCall, tvMoney, tvQty, so if both tvCall and tvQty are missing the
    // message names tvCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
