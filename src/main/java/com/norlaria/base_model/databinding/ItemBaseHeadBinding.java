/*
 * Binds the item_base_head layout, a RelativeLayout root holding a nested RelativeLayout,
 * rvReturn, and a TextView, tvTitle. The inflate overloads inflate the header and pass its root to
 * bind. bind finds both children by id and builds the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class ItemBaseHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id, separate from the root view.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvReturn,
      @NonNull TextView tvTitle) {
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
  public static ItemBaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_base_head, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHeadBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // rvReturn is checked before tvTitle, so when both are missing the message names rvReturn.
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

      return new ItemBaseHeadBinding((RelativeLayout) rootView, rvReturn, tvTitle);
    }
    // Converts the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
