/*
 * Gives typed, non-null access to the views of the activity_mine_withdrawal layout: its
 * RelativeLayout root, the header as an ItemMineHeadBinding, two RecyclerViews and two TextViews.
 * inflate builds the layout and defers to bind, which looks up each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find; only when all are present
 * does it call the private constructor.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvGiftExchange;

  @NonNull
  public final TextView tvGiftExchange;

  @NonNull
  public final TextView tvNextStep;

  private ActivityMineWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvGiftExchange, @NonNull TextView tvGiftExchange,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.Head = Head;
    this.rvGift = rvGift;
    this.rvGiftExchange = rvGiftExchange;
    this.tvGiftExchange = tvGiftExchange;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root
    // itself, which bind requires; attaching is done on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvGiftExchange;
      RecyclerView rvGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftExchange == null) {
        break missingId;
      }

      id = R.id.tvGiftExchange;
      TextView tvGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftExchange == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMineWithdrawalBinding((RelativeLayout) rootView, binding_Head, rvGift,
          rvGiftExchange, tvGiftExchange, tvNextStep);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.rvGiftExchange if only
    // that view is absent, and getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
