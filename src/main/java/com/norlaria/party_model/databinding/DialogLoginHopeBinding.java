/*
 * Binds the dialog_login_hope layout: a LinearLayout root whose four required children are one
 * RecyclerView and three TextViews. inflate creates the tree and calls bind, which resolves the
 * ids in order and throws on the first absent one.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

/**
 * Built only through bind; the four child fields and the root are final and fixed once
 * constructed.
 */
public final class DialogLoginHopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWhy;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginHopeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWhy,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWhy = rvWhy;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies LayoutParams for the root; attachToParent decides only
   * whether addView is also called.
   */
  @NonNull
  public static DialogLoginHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent, which bind relies on.
    View root = inflater.inflate(R.layout.dialog_login_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, or a ClassCastException if the root
   * is not a LinearLayout.
   */
  @NonNull
  public static DialogLoginHopeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The lookup order is rvWhy, tvNextStep, tvPreview, tvTitle; for example, with both
      // tvPreview and tvTitle absent, only tvPreview is reported.
      id = R.id.rvWhy;
      RecyclerView rvWhy = ViewBindings.findChildViewById(rootView, id);
      if (rvWhy == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new DialogLoginHopeBinding((LinearLayout) rootView, rvWhy, tvNextStep, tvPreview,
          tvTitle);
    }
    // id still holds the failing lookup, and getResourceName turns it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
