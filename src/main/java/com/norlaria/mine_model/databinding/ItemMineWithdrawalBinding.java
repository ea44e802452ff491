/*
 * Wraps one inflated withdrawal-item layout whose root is a LinearLayout and exposes its icon and
 * five text children as final fields. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an existing root view straight to bind. bind resolves
 * every child by ID before building the object, so any instance that exists holds all six views,
 * and a missing child stops construction with an exception naming the absent ID.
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

/**
 * Instances come only from bind through the private constructor, so no field is ever left unset.
 */
public final class ItemMineWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceOutside;

  @NonNull
  public final TextView tvRedeemNow;

  private ItemMineWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCall, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvPriceOutside, @NonNull TextView tvRedeemNow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCall = tvCall;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvPriceOutside = tvPriceOutside;
    this.tvRedeemNow = tvRedeemNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML have no parent to build
    // LayoutParams from, so the caller must size the view when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams and the item
    // root, not the parent, is returned and passed to bind; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWithdrawalBinding bind(@NonNull View rootView) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceOutside;
      TextView tvPriceOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOutside == null) {
        break missingId;
      }

      id = R.id.tvRedeemNow;
      TextView tvRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      return new ItemMineWithdrawalBinding((LinearLayout) rootView, ivIcon, tvCall, tvMoney,
          tvNumber, tvPriceOutside, tvRedeemNow);
    }
    // Example: if ivIcon and tvCall are found but tvMoney is not, id still holds R.id.tvMoney here
    // and getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
