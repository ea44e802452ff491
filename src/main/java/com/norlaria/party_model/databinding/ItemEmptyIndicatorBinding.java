/*
 * Wraps item_empty_indicator, which contributes no child views to the binding, so the only state
 * is its LinearLayout root.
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

public final class ItemEmptyIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for this addView.
    View root = inflater.inflate(R.layout.item_empty_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyIndicatorBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds, so this explicit check is
    // what stops a null root from producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyIndicatorBinding((LinearLayout) rootView);
  }
}
