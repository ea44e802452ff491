/*
 * Gives typed access to a RelativeLayout-rooted card holding a RoundImageView and three TextViews.
 * The inflate overloads create the tree from item_see_me_double and call bind. bind is the only
 * caller of the private constructor and checks each child in turn, so a binding exists only when
 * all four views were found.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemSeeMeDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWeightHeight;

  private ItemSeeMeDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivPicture, @NonNull TextView tvAge, @NonNull TextView tvNickname,
      @NonNull TextView tvWeightHeight) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ItemSeeMeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_see_me_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMeDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivPicture, tvAge, tvNickname, tvWeightHeight. If tvNickname is
    // missing, the first two are found, tvWeightHeight is never searched, and the message names
    // tvNickname.
    missingId: {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemSeeMeDoubleBinding((RelativeLayout) rootView, ivPicture, tvAge, tvNickname,
          tvWeightHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
