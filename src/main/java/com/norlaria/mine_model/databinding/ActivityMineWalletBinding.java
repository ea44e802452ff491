/*
 * Gives typed, non-null access to the views of the activity_mine_wallet layout, whose root is a
 * RelativeLayout. Callers either use an inflate method, which builds the layout and passes its
 * root to bind, or call bind on a view tree that is already inflated. bind finds each required
 * child by id, wraps the header child in an ItemMineHeadBinding, and hands everything to the
 * private constructor. If any child is missing it throws, so a returned binding never holds a null
 * reference.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view: the child with id Head is wrapped by
   * ItemMineHeadBinding.bind, and its contents are reached through this field.
   */
  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGiftIntroduction;

  @NonNull
  public final ImageView ivReceivingCoins;

  @NonNull
  public final LinearLayout lvDetail;

  @NonNull
  public final LinearLayout lvGift;

  @NonNull
  public final LinearLayout lvGiftDetails;

  @NonNull
  public final LinearLayout lvGiftNot;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftRedemption;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance and every field is checked before
   * construction.
   */
  private ActivityMineWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView ivCoin,
      @NonNull ImageView ivGiftIntroduction, @NonNull ImageView ivReceivingCoins,
      @NonNull LinearLayout lvDetail, @NonNull LinearLayout lvGift,
      @NonNull LinearLayout lvGiftDetails, @NonNull LinearLayout lvGiftNot,
      @NonNull RecyclerView rvGift, @NonNull TextView tvBalance, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftRedemption, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivCoin = ivCoin;
    this.ivGiftIntroduction = ivGiftIntroduction;
    this.ivReceivingCoins = ivReceivingCoins;
    this.lvDetail = lvDetail;
    this.lvGift = lvGift;
    this.lvGiftDetails = lvGiftDetails;
    this.lvGiftNot = lvGiftNot;
    this.rvGift = rvGift;
    this.tvBalance = tvBalance;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftRedemption = tvGiftRedemption;
    this.tvGiftTitle = tvGiftTitle;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from its layout_ attributes
   * until it is added to a container.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, because LayoutInflater returns the parent
   * instead of the new view when it attaches, while bind needs the new root; parent still shapes
   * the layout parameters. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so only that one is reported:
   * if ivCoin and tvTitle are both absent, the break happens with id equal to R.id.ivCoin.
   */
  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivGiftIntroduction;
      ImageView ivGiftIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIntroduction == null) {
        break missingId;
      }

      id = R.id.ivReceivingCoins;
      ImageView ivReceivingCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivingCoins == null) {
        break missingId;
      }

      id = R.id.lvDetail;
      LinearLayout lvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDetail == null) {
        break missingId;
      }

      id = R.id.lvGift;
      LinearLayout lvGift = ViewBindings.findChildViewById(rootView, id);
      if (lvGift == null) {
        break missingId;
      }

      id = R.id.lvGiftDetails;
      LinearLayout lvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvGiftDetails == null) {
        break missingId;
      }

      id = R.id.lvGiftNot;
      LinearLayout lvGiftNot = ViewBindings.findChildViewById(rootView, id);
      if (lvGiftNot == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftAmount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tvGiftRedemption;
      TextView tvGiftRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedemption == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ActivityMineWalletBinding((RelativeLayout) rootView, binding_Head, ivCoin,
          ivGiftIntroduction, ivReceivingCoins, lvDetail, lvGift, lvGiftDetails, lvGiftNot, rvGift,
          tvBalance, tvGiftAmount, tvGiftRedemption, tvGiftTitle, tvRecharge, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so a
    // missing tvBalance gives a message ending in id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
