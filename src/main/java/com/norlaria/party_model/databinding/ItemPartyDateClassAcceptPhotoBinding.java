/*
 * Binds the item_party_date_class_accept_photo layout, whose top view is cast to LinearLayout and
 * must contain one ImageView, ivPicture; inflate creates the tree and bind wraps it, so an
 * instance exists only when that view is found.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyDateClassAcceptPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  private ItemPartyDateClassAcceptPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyDateClassAcceptPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyDateClassAcceptPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent out of the tree until the optional addView
    // below, while still letting it supply layout params.
    View root = inflater.inflate(R.layout.item_party_date_class_accept_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyDateClassAcceptPhotoBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block: a missing ivPicture throws at once, with its
    // resource name in the message.
    int id = R.id.ivPicture;
    ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
    if (ivPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemPartyDateClassAcceptPhotoBinding((LinearLayout) rootView, ivPicture);
  }
}
