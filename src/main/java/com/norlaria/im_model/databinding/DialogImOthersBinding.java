/*
 * Binds the dialog_im_others layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, to typed fields. Inflation goes through inflate to bind, and only bind calls the
 * private constructor, so every instance carries both views non-null. A root view that lacks
 * either ID makes bind throw NullPointerException naming the ID; one that is not a LinearLayout
 * fails at the cast.
 */
package com.norlaria.im_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.im_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogImOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  private DialogImOthersBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_im_others, parent, false);
    // The view was inflated without attaching, so this is the only place it joins parent; this
    // requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImOthersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // refreshLayout is checked first, so when both views are missing the message names
    // refreshLayout, not rvDate.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      return new DialogImOthersBinding((LinearLayout) rootView, refreshLayout, rvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
