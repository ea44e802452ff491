/*
 * Binds the dialog_base_loading_layout layout, whose only child of interest is the project's own
 * LoadCircleView under a RelativeLayout root. inflate builds the layout and delegates to bind.
 * Because there is just one view, bind checks it directly without a labelled block and throws an
 * exception naming the id if the view is absent.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;
import com.norlaria.base_model.widget.LoadCircleView;

public final class DialogBaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadCircleView lcvCircleload;

  private DialogBaseLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadCircleView lcvCircleload) {
    this.rootView = rootView;
    this.lcvCircleload = lcvCircleload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root; attaching, when requested,
    // happens below.
    View root = inflater.inflate(R.layout.dialog_base_loading_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseLoadingLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.lcv_circleload;
    LoadCircleView lcvCircleload = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no ambiguity about which view is missing, so the exception is
    // thrown in place.
    if (lcvCircleload == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a RelativeLayout.
    return new DialogBaseLoadingLayoutBinding((RelativeLayout) rootView, lcvCircleload);
  }
}
