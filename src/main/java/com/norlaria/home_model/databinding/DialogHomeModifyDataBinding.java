/*
 * Binds the dialog_home_modify_data layout, whose ConstraintLayout root holds a ViewPager2 and a
 * RecyclerView. `inflate` creates the tree and `bind` resolves both children by id, throwing a
 * NullPointerException that names the first missing one.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norlaria.home_model.R;

public final class DialogHomeModifyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView ryIndicator;

  /**
   * Private so instances exist only after `bind` has found both children.
   */
  private DialogHomeModifyDataBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull RecyclerView ryIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.ryIndicator = ryIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_home_modify_data, parent, false);
    // Passing true with a null parent makes `addView` throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeModifyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // pager is looked up first, so when both are absent the message names pager; ry_indicator is
    // reported only when pager was found.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ry_indicator;
      RecyclerView ryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ryIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogHomeModifyDataBinding((ConstraintLayout) rootView, pager, ryIndicator);
    }
    // `getResourceName` gives the id's full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
