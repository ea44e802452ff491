/*
 * Binds the item_login_why_pink_custom layout, a LinearLayout root with one TextView,
 * tvCustomTitle. Both inflate overloads load the layout and pass the root to bind. bind looks up
 * that single child, throwing if it is absent, and wraps root and child in final fields.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ItemLoginWhyPinkCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTitle;

  /**
   * Private; a holder exists only after bind has found tvCustomTitle.
   */
  private ItemLoginWhyPinkCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginWhyPinkCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginWhyPinkCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only attach step, and a null
    // parent with attachToParent true makes it throw.
    View root = inflater.inflate(R.layout.item_login_why_pink_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginWhyPinkCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // A view with this id that is not a TextView throws ClassCastException on assignment rather
      // than counting as missing.
      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemLoginWhyPinkCustomBinding((LinearLayout) rootView, tvCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
