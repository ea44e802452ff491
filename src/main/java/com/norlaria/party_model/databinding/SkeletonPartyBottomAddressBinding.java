/*
 * Gives typed access to the skeleton_party_bottom_address layout: a LinearLayout root holding one
 * required child, lvVenue. inflate turns the layout into views and routes the root through bind,
 * so every binding, however created, has been checked for lvVenue.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class SkeletonPartyBottomAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvVenue;

  private SkeletonPartyBottomAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvVenue) {
    this.rootView = rootView;
    this.lvVenue = lvVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_party_bottom_address, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflating with attachToRoot false, so that the
      // value passed to bind is the layout's root and not parent; parent must be non-null in this
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyBottomAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      return new SkeletonPartyBottomAddressBinding((LinearLayout) rootView, lvVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
