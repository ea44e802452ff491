/*
 * Gives typed access to the item_party_release_unselected_two row: an ImageView, an inner
 * LinearLayout and a TextView under a LinearLayout root. Instances come only from bind, which is
 * reached directly or through either inflate overload. bind throws rather than return a binding
 * with a missing view.
 */
package com.norlaria.party_model.databinding;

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

import com.norlaria.party_model.R;

public final class ItemPartyReleaseUnselectedTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayout lvBackground;

  @NonNull
  public final TextView tvTitle;

  private ItemPartyReleaseUnselectedTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imIcon, @NonNull LinearLayout lvBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.lvBackground = lvBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyReleaseUnselectedTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyReleaseUnselectedTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_release_unselected_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyReleaseUnselectedTwoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor and lands at the throw. id keeps the last
    // value assigned, which is the id whose lookup failed.
    missingId: {
      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.lvBackground;
      LinearLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
      if (lvBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException here
      // even after all children were found.
      return new ItemPartyReleaseUnselectedTwoBinding((LinearLayout) rootView, imIcon, lvBackground,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
