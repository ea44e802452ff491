/*
 * Wraps the item_new_party_date_class_accept_photo_double layout, whose root is a RelativeLayout,
 * and exposes five looked-up children plus the root as item. inflate creates the tree and passes
 * its root to bind. bind finds each child by id in order and builds the instance only if none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemNewPartyDateClassAcceptPhotoDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. Both come from one cast of the view passed to bind.
   */
  @NonNull
  public final RelativeLayout item;

  /**
   * Declared as RoundImageView, so the layout must use that widget for ivPicture. A plain
   * ImageView with this id would make the typed lookup fail with a cast error.
   */
  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final TextView tvAge;

  /**
   * Typed as ImageView even though its name starts with tv, and its id tv_AttendFlag matches a
   * TextView field in ItemNewPartyDateClassAcceptPhotoBinding. Treat it as an image when setting
   * content.
   */
  @NonNull
  public final ImageView tvAttendFlag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWeightHeight;

  private ItemNewPartyDateClassAcceptPhotoDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull RoundImageView ivPicture, @NonNull TextView tvAge,
      @NonNull ImageView tvAttendFlag, @NonNull TextView tvNickname,
      @NonNull TextView tvWeightHeight) {
    this.rootView = rootView;
    this.item = item;
    this.ivPicture = ivPicture;
    this.tvAge = tvAge;
    this.tvAttendFlag = tvAttendFlag;
    this.tvNickname = tvNickname;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Adding it to parent is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_new_party_date_class_accept_photo_double, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoDoubleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.ivPicture;
      RoundImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_AttendFlag;
      ImageView tvAttendFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendFlag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded.
      return new ItemNewPartyDateClassAcceptPhotoDoubleBinding((RelativeLayout) rootView, item,
          ivPicture, tvAge, tvAttendFlag, tvNickname, tvWeightHeight);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
