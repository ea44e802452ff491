/*
 * Holds the views of the dialog_party_act_details_ended layout: a LinearLayout root with two
 * required TextViews, tvCancellation and tvDelete. Callers get an instance from inflate, which
 * creates the layout from resources, or from bind on a view they already have. Either way, bind
 * resolves both children by ID before constructing the object.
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

public final class DialogPartyActDetailsEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDelete;

  private DialogPartyActDetailsEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyActDetailsEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyActDetailsEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_party_act_details_ended, parent, false);
    // When attachToParent is true the view is added to parent only after inflation, so parent
    // cannot be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyActDetailsEndedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogPartyActDetailsEndedBinding((LinearLayout) rootView, tvCancellation,
          tvDelete);
    }
    // Reached only when a lookup returned null; for example, a layout lacking tvDelete leaves id
    // at R.id.tvDelete, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
