/*
 * Maps the item_login_head_two layout to typed fields: its RelativeLayout root, a rvReturn
 * RelativeLayout and a tvTitle TextView. inflate creates the tree from the layout resource and
 * always hands the root to bind. bind checks rvReturn, then tvTitle, and returns a holder only if
 * both are found. It throws when either is missing, so callers get either a complete binding or an
 * exception.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ItemLoginHeadTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once both child views are known to be non-null.
   */
  private ItemLoginHeadTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReturn = rvReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and its root layout
    // params are not fitted to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHeadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params are taken from parent here; attaching happens below, and only if
    // requested.
    View root = inflater.inflate(R.layout.item_login_head_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHeadTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Expects the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemLoginHeadTwoBinding((RelativeLayout) rootView, rvReturn, tvTitle);
    }
    // getResourceName gives package:type/name; if rvReturn is missing, the message ends with
    // id/rvReturn, because tvTitle was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
