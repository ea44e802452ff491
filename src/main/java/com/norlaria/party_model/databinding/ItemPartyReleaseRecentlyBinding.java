/*
 * Binds the item_party_release_recently layout, a LinearLayout root holding one RoundImageView,
 * rvCover. inflate builds the view from the layout resource and passes it to bind, which looks up
 * rvCover by ID and throws if it is missing.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemPartyReleaseRecentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rvCover;

  private ItemPartyReleaseRecentlyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rvCover) {
    this.rootView = rootView;
    this.rvCover = rvCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root itself; when attaching is
    // requested it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_party_release_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyReleaseRecentlyBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.rvCover;
    RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view in the tree has R.id.rvCover; getResourceName makes the message
    // end in id/rvCover instead of a bare integer.
    if (rvCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a LinearLayout root element, and the lookup above assumes rvCover is
    // declared as a RoundImageView; a mismatch in either throws ClassCastException rather than the
    // missing-ID error.
    return new ItemPartyReleaseRecentlyBinding((LinearLayout) rootView, rvCover);
  }
}
