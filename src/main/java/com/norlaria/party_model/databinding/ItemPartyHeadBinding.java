/*
 * Binds the item_party_head layout, whose top view is a RelativeLayout, to two required children:
 * rvReturn, itself a RelativeLayout, and the TextView tvTitle. inflate builds the tree and bind
 * checks both ids before constructing the binding, throwing if either is missing.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvTitle;

  private ItemPartyHeadBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPartyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attachment, if requested, is
    // the addView step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_party_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With both children absent the error names rvReturn, since it is looked up first and id still
    // holds its value after the break.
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

      // Unlike the other bindings in this package, the root is cast to RelativeLayout, so a
      // LinearLayout root would throw ClassCastException.
      return new ItemPartyHeadBinding((RelativeLayout) rootView, rvReturn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
