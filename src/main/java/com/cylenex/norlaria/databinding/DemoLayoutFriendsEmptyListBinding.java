/*
 * Binds the friends empty-list layout, whose only referenced view is its ConstraintLayout root.
 * inflate builds the layout and passes the root to bind, which checks it for null and wraps it.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylenex.norlaria.R;

public final class DemoLayoutFriendsEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DemoLayoutFriendsEmptyListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.demo_layout_friends_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is on the argument itself, and the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new DemoLayoutFriendsEmptyListBinding((ConstraintLayout) rootView);
  }
}
