/*
 * Wraps one withdrawal-record row whose LinearLayout root holds three text views. Inflation
 * through either overload ends in bind, which finds tvCost, tvTime and tvWithdrawalRoute in that
 * order and only then builds the object, so all three fields are always non-null. A missing view
 * raises a NullPointerException naming its ID.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawalRoute;

  private ItemMineWithdrawalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCost, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawalRoute) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvTime = tvTime;
    this.tvWithdrawalRoute = tvWithdrawalRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied; the caller must attach and
    // size the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams because attachToRoot is false; attachToParent true
    // then adds the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_withdrawal_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported below.
    int id;
    missingId: {
      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRoute;
      TextView tvWithdrawalRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRoute == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after the three
      // lookups.
      return new ItemMineWithdrawalRecordsBinding((LinearLayout) rootView, tvCost, tvTime,
          tvWithdrawalRoute);
    }
    // Example: with tvCost present and tvTime missing, id holds R.id.tvTime and the exception text
    // ends with its package:id/tvTime name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
