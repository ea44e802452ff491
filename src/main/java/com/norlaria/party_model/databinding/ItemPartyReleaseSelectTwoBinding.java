/*
 * Binds the item_party_release_select_two layout: a LinearLayout root holding a RoundImageView, an
 * ImageView and a TextView, exposed as final fields. Inflation always runs before bind. bind is
 * the only caller of the private constructor, so any instance it returns has every field set.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemPartyReleaseSelectTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView IvCover;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvReplace;

  private ItemPartyReleaseSelectTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView IvCover, @NonNull ImageView ivClear, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.IvCover = IvCover;
    this.ivClear = ivClear;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyReleaseSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyReleaseSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself rather than parent. The
    // root still gets parent's layout params, and the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_release_select_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyReleaseSelectTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It stays set after a break, so the thrown message
    // can report which view was missing.
    int id;
    missingId: {
      id = R.id.IvCover;
      RoundImageView IvCover = ViewBindings.findChildViewById(rootView, id);
      if (IvCover == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemPartyReleaseSelectTwoBinding((LinearLayout) rootView, IvCover, ivClear,
          tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
