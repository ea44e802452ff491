/*
 * Gives typed, non-null access to the views of the activity_mine_withdrawal_details layout, whose
 * root is a LinearLayout. The inflate methods build that layout and pass its root to bind; bind
 * finds the header and twelve further children by id, wraps the header in an ItemMineHeadBinding,
 * and builds the binding through the private constructor. A missing child stops bind at once with
 * a NullPointerException naming its id, so callers never receive a partly filled binding.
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

public final class ActivityMineWithdrawalDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the wallet and withdrawal bindings, because this layout's root
   * is a LinearLayout; bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  /**
   * Each field's type matches the view class declared in the layout for that id, whatever its name
   * prefix; a mismatch shows up in bind as ClassCastException.
   */
  @NonNull
  public final TextView ivBinding;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rvBinding;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvNumberType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnbinding;

  /**
   * Private; instances come only from bind, after every argument has been found.
   */
  private ActivityMineWithdrawalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull TextView ivBinding, @NonNull ImageView ivReturn,
      @NonNull RelativeLayout rvBinding, @NonNull RecyclerView rvGift,
      @NonNull TextView tvCommission, @NonNull TextView tvListTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvNextStep, @NonNull TextView tvNumberName, @NonNull TextView tvNumberType,
      @NonNull TextView tvTips, @NonNull TextView tvUnbinding) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivBinding = ivBinding;
    this.ivReturn = ivReturn;
    this.rvBinding = rvBinding;
    this.rvGift = rvGift;
    this.tvCommission = tvCommission;
    this.tvListTitle = tvListTitle;
    this.tvMoney = tvMoney;
    this.tvNextStep = tvNextStep;
    this.tvNumberName = tvNumberName;
    this.tvNumberType = tvNumberType;
    this.tvTips = tvTips;
    this.tvUnbinding = tvUnbinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent;
    // attaching happens below, and parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mine_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawalDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.ivBinding;
      // The lookup is generic, so the assignment target fixes the expected type; if the view under
      // ivBinding were not a TextView, this line would throw ClassCastException rather than
      // breaking out.
      TextView ivBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rvBinding;
      RelativeLayout rvBinding = ViewBindings.findChildViewById(rootView, id);
      if (rvBinding == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The layout id is tv_list_title while the field is tvListTitle: the id keeps its
      // underscores and only the Java name is in camel case.
      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNumberName;
      TextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tvNumberType;
      TextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUnbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ActivityMineWithdrawalDetailsBinding((LinearLayout) rootView, binding_Head,
          ivBinding, ivReturn, rvBinding, rvGift, tvCommission, tvListTitle, tvMoney, tvNextStep,
          tvNumberName, tvNumberType, tvTips, tvUnbinding);
    }
    // For a missing tvTips, id equals R.id.tvTips here and the message ends with id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
