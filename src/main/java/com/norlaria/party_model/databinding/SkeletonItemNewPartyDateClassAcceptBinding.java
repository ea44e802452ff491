/*
 * Wraps the skeleton_item_new_party_date_class_accept layout, whose binding exposes only its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which needs no child
 * lookups and just checks and casts it.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlaria.party_model.R;

public final class SkeletonItemNewPartyDateClassAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonItemNewPartyDateClassAcceptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemNewPartyDateClassAcceptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemNewPartyDateClassAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_item_new_party_date_class_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemNewPartyDateClassAcceptBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException whose message is rootView, since no
    // child lookup here would otherwise touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new SkeletonItemNewPartyDateClassAcceptBinding((LinearLayout) rootView);
  }
}
