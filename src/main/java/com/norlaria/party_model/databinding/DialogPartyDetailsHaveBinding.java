/*
 * Wraps the dialog_party_details_have layout, a LinearLayout root with the TextViews
 * tvCancellation and tvDislike. Instances come only from bind, reached directly or through
 * inflate. inflate loads the layout unattached and optionally adds it to parent before binding,
 * and bind checks both children and throws if either is missing.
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

public final class DialogPartyDetailsHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDislike;

  private DialogPartyDetailsHaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvDislike) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvDislike = tvDislike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyDetailsHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyDetailsHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_party_details_have, parent, false);
    // root is added to parent only when asked, and only after the inflater has returned the
    // layout's own top view for bind to use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyDetailsHaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      return new DialogPartyDetailsHaveBinding((LinearLayout) rootView, tvCancellation, tvDislike);
    }
    // Reached only after a failed lookup; id holds that lookup's ID, so the NullPointerException
    // message names the first absent view, for example tvDislike when tvCancellation was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
