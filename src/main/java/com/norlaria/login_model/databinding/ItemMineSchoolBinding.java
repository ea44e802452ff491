/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one TextView. Both
 * inflate overloads inflate the layout detached, add it to the parent only on request, and then
 * hand the root to bind, which finds the text view by ID and throws at once if it is absent.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ItemMineSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSchool;

  private ItemMineSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false because the view is added by hand below; passing true
    // here would make inflate return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_mine_school, parent, false);
    if (attachToParent) {
      // A null parent here throws; the one-argument overload avoids that by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so any other root type throws
      // ClassCastException.
      return new ItemMineSchoolBinding((ConstraintLayout) rootView, tvSchool);
    }
    // Reached only when the lookup failed; the ID is turned into its resource name so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
