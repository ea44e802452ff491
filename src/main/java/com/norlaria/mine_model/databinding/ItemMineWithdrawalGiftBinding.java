/*
 * Wraps one gift-withdrawal item laid out in a LinearLayout root that holds an EditText, an icon,
 * a LinearLayout, two RelativeLayout children and three text views. Both inflate overloads inflate
 * the layout and pass its root to bind, which resolves all eight children in a fixed order before
 * calling the private constructor. An instance therefore never holds a null view field. The first
 * lookup that fails aborts binding with a NullPointerException naming that ID.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineWithdrawalGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evDigit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lvDigitAdd;

  @NonNull
  public final RelativeLayout rvIncrease;

  @NonNull
  public final RelativeLayout rvReduce;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  private ItemMineWithdrawalGiftBinding(@NonNull LinearLayout rootView, @NonNull EditText evDigit,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lvDigitAdd,
      @NonNull RelativeLayout rvIncrease, @NonNull RelativeLayout rvReduce,
      @NonNull TextView tvCall, @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.evDigit = evDigit;
    this.ivIcon = ivIcon;
    this.lvDigitAdd = lvDigitAdd;
    this.rvIncrease = rvIncrease;
    this.rvReduce = rvReduce;
    this.tvCall = tvCall;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWithdrawalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot become LayoutParams, so the caller
    // sets size when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWithdrawalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root for bind; when
    // attachToParent is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_withdrawal_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWithdrawalGiftBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported below.
    int id;
    // Each lookup overwrites id before searching, so on a break the variable names the child just
    // tried; the block ends in a return, so control reaches the code after it only through a
    // break.
    missingId: {
      id = R.id.evDigit;
      EditText evDigit = ViewBindings.findChildViewById(rootView, id);
      if (evDigit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lvDigitAdd;
      LinearLayout lvDigitAdd = ViewBindings.findChildViewById(rootView, id);
      if (lvDigitAdd == null) {
        break missingId;
      }

      id = R.id.rvIncrease;
      // Each result is cast to the field's declared type on assignment, so an element with this ID
      // that is not a RelativeLayout fails with ClassCastException instead of the missing-ID
      // error.
      RelativeLayout rvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (rvIncrease == null) {
        break missingId;
      }

      id = R.id.rvReduce;
      RelativeLayout rvReduce = ViewBindings.findChildViewById(rootView, id);
      if (rvReduce == null) {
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

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemMineWithdrawalGiftBinding((LinearLayout) rootView, evDigit, ivIcon, lvDigitAdd,
          rvIncrease, rvReduce, tvCall, tvMoney, tvNumber);
    }
    // Example: if evDigit through tvCall are all found and tvMoney is null, id is R.id.tvMoney and
    // the message is the fixed prefix followed by its package:id/tvMoney resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
