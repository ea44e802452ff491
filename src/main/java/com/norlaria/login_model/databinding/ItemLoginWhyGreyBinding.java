/*
 * Holds the item_login_why_grey layout, whose LinearLayout root contains rvView, a RelativeLayout,
 * and tvTitle, a TextView. inflate builds the tree and delegates to bind. bind finds rvView first,
 * then tvTitle, and throws on the first that is absent. The result exposes both children through
 * final public fields and the root through getRoot.
 */
package com.norlaria.login_model.databinding;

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

import com.norlaria.login_model.R;

public final class ItemLoginWhyGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind only calls it once both child views exist.
   */
  private ItemLoginWhyGreyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginWhyGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the root's XML layout params stay unresolved until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginWhyGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent lend layout params without attaching; the conditional addView attaches,
    // and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_login_why_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginWhyGreyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The break keeps the failing id. For example, if rvView is absent, id stays R.id.rvView, and
    // tvTitle is skipped.
    missingId: {
      id = R.id.rvView;
      RelativeLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ItemLoginWhyGreyBinding((LinearLayout) rootView, rvView, tvTitle);
    }
    // Converts the numeric id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
