/*
 * Binds the party loading layout, which has no child lookups: the root view itself doubles as the
 * lvWhole field, so bind only checks for null and casts.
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

public final class ActivityPartyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvWhole;

  private ActivityPartyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvWhole) {
    this.rootView = rootView;
    this.lvWhole = lvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_party_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyLoadingBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here, since no lookup would otherwise fail and carry the
    // null through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lvWhole is the root itself, so getRoot() and lvWhole return the same object. A layout whose
    // root is not a LinearLayout fails with a ClassCastException.
    LinearLayout lvWhole = (LinearLayout) rootView;

    return new ActivityPartyLoadingBinding((LinearLayout) rootView, lvWhole);
  }
}
