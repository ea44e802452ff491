/*
 * Binds the views of the dialog_age_selected layout under a LinearLayout root: a
 * DoubleHeadedDragonBar from the base module, a RelativeLayout and two TextViews. inflate passes
 * the inflated root to bind, which resolves the four views by id in order. It throws on the first
 * one missing, so every field of a returned instance is set.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.DoubleHeadedDragonBar;
import com.norlaria.party_model.R;

/**
 * 年龄选择
 *
 */
public final class DialogAgeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom bar type from com.norlaria.base_model.widget. The view with id barAge must be that
   * class, or the assignment after the generic lookup throws a ClassCastException.
   */
  @NonNull
  public final DoubleHeadedDragonBar barAge;

  @NonNull
  public final RelativeLayout rvClose;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComplete;

  private DialogAgeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleHeadedDragonBar barAge, @NonNull RelativeLayout rvClose,
      @NonNull TextView tvAge, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.barAge = barAge;
    this.rvClose = rvClose;
    this.tvAge = tvAge;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root itself. Attaching to parent
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_age_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. Example: if barAge and rvClose are found but tvAge is
    // not, the break leaves id equal to R.id.tvAge, and the thrown message names that resource.
    missingId: {
      id = R.id.barAge;
      DoubleHeadedDragonBar barAge = ViewBindings.findChildViewById(rootView, id);
      if (barAge == null) {
        break missingId;
      }

      id = R.id.rvClose;
      RelativeLayout rvClose = ViewBindings.findChildViewById(rootView, id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new DialogAgeSelectedBinding((LinearLayout) rootView, barAge, rvClose, tvAge,
          tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
