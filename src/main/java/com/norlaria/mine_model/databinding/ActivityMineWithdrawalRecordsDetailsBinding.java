/*
 * Gives typed, non-null access to the views of the activity_mine_withdrawal_records_details
 * layout, whose root is a LinearLayout. Besides the header, wrapped as an ItemMineHeadBinding, it
 * holds one ImageView and fourteen TextViews. inflate builds the layout and hands its root to
 * bind, which looks up the sixteen children in a fixed order and either throws a
 * NullPointerException naming the first missing id or passes them all to the private constructor.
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

public final class ActivityMineWithdrawalRecordsDetailsBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout so getRoot can return the narrower type; bind casts the given view to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Header binding built from the child with id Head; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView ivRedCircle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final TextView tvInitiateTime;

  @NonNull
  public final TextView tvMarking;

  @NonNull
  public final TextView tvNneTitle;

  @NonNull
  public final TextView tvOddNumbers;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTitleFour;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvWithdrawalMoney;

  /**
   * Private, with one parameter per field in the same order as the lookups in bind, so adding a
   * view means changing the field, this signature, the lookup and the constructor call together.
   */
  private ActivityMineWithdrawalRecordsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView ivRedCircle,
      @NonNull TextView tvAccount, @NonNull TextView tvApply, @NonNull TextView tvChannel,
      @NonNull TextView tvCost, @NonNull TextView tvInitiate, @NonNull TextView tvInitiateTime,
      @NonNull TextView tvMarking, @NonNull TextView tvNneTitle, @NonNull TextView tvOddNumbers,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTitleFour,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvWithdrawalMoney) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivRedCircle = ivRedCircle;
    this.tvAccount = tvAccount;
    this.tvApply = tvApply;
    this.tvChannel = tvChannel;
    this.tvCost = tvCost;
    this.tvInitiate = tvInitiate;
    this.tvInitiateTime = tvInitiateTime;
    this.tvMarking = tvMarking;
    this.tvNneTitle = tvNneTitle;
    this.tvOddNumbers = tvOddNumbers;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent; attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_withdrawal_records_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Sixteen lookups precede construction; if, say, tvCost and tvMarking are both missing, the
    // block breaks at tvCost, the sixth check, and tvMarking is never looked up.
    missingId: {
      // The header lookup comes first, so a layout without Head reports that id even if other
      // views are also absent.
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.ivRedCircle;
      ImageView ivRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRedCircle == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvInitiate;
      TextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = R.id.tvInitiateTime;
      TextView tvInitiateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiateTime == null) {
        break missingId;
      }

      id = R.id.tvMarking;
      TextView tvMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvMarking == null) {
        break missingId;
      }

      id = R.id.tvNneTitle;
      TextView tvNneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNneTitle == null) {
        break missingId;
      }

      id = R.id.tvOddNumbers;
      TextView tvOddNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvOddNumbers == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvTitleFour;
      TextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMoney;
      TextView tvWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMineWithdrawalRecordsDetailsBinding((LinearLayout) rootView, binding_Head,
          ivRedCircle, tvAccount, tvApply, tvChannel, tvCost, tvInitiate, tvInitiateTime,
          tvMarking, tvNneTitle, tvOddNumbers, tvServiceCharge, tvTitleFour, tvTitleThree,
          tvTitleTwo, tvWithdrawalMoney);
    }
    // id names the failed lookup; e.g. R.id.tvTitleTwo becomes a name of the form
    // package:id/tvTitleTwo, and the throw reports that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
