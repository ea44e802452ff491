/*
 * Wraps the dialog_mine_gifts_new layout, rooted at a LinearLayout, with typed fields for six
 * child views, including two ImageViews, a RecyclerView and a nested LinearLayout. The inflate
 * overloads build the view tree and hand it to bind; bind checks each id in a fixed order and
 * calls the private constructor only after all six lookups succeed, throwing for the first absent
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogMineGiftsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Must be a LinearLayout in the layout; a different type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout ryRecharge;

  @NonNull
  public final TextView tvMoney;

  /**
   * Unlike the other fields it is typed as a plain View, so any element with the view_content id
   * passes the lookup.
   */
  @NonNull
  public final View viewContent;

  private DialogMineGiftsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView igCoin,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvGift, @NonNull LinearLayout ryRecharge,
      @NonNull TextView tvMoney, @NonNull View viewContent) {
    this.rootView = rootView;
    this.igCoin = igCoin;
    this.ivClose = ivClose;
    this.rvGift = rvGift;
    this.ryRecharge = ryRecharge;
    this.tvMoney = tvMoney;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineGiftsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineGiftsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_mine_gifts_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineGiftsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters for the message: with ig_coin and ivClose present but rvGift missing, id ends
    // as R.id.rvGift and the later three ids are not looked up.
    missingId: {
      id = R.id.ig_coin;
      ImageView igCoin = ViewBindings.findChildViewById(rootView, id);
      if (igCoin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.ry_recharge;
      LinearLayout ryRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ryRecharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new DialogMineGiftsNewBinding((LinearLayout) rootView, igCoin, ivClose, rvGift,
          ryRecharge, tvMoney, viewContent);
    }
    // Resolves the id to its resource name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
