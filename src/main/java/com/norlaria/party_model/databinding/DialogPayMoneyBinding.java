/*
 * Binds the dialog_pay_money layout. An inflate call builds the tree, and bind then finds
 * rvReturn, ryPay and tvOk beneath the LinearLayout root, in that order. bind builds the holder
 * only if all three are present. Otherwise the labelled block is exited and the
 * NullPointerException names the first id that was not found.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class DialogPayMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by the rvReturn id.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  /**
   * The RecyclerView under the ryPay id; the lookup's inferred type cast fails with
   * ClassCastException if that id belongs to another view class.
   */
  @NonNull
  public final RecyclerView ryPay;

  @NonNull
  public final TextView tvOk;

  private DialogPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvReturn,
      @NonNull RecyclerView ryPay, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rvReturn = rvReturn;
    this.ryPay = ryPay;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns adding the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the parent;
    // the conditional addView then attaches it, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.ryPay;
      RecyclerView ryPay = ViewBindings.findChildViewById(rootView, id);
      if (ryPay == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogPayMoneyBinding((LinearLayout) rootView, rvReturn, ryPay, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
