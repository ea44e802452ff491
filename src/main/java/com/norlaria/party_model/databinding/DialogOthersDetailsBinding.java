/*
 * Wraps the dialog_others_details layout, a LinearLayout root holding two required TextViews,
 * tvCancellation and tvReport. inflate builds the layout and passes its top view to bind. bind
 * finds both children by ID and keeps them in public final fields, or throws if either is absent.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class DialogOthersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvReport;

  private DialogOthersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOthersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOthersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for bind; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_others_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOthersDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when the block is left early it holds the ID that could
    // not be found, and the message below names that resource.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogOthersDetailsBinding((LinearLayout) rootView, tvCancellation, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
