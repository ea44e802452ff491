/*
 * Holds the views of the dialog_party_details_ended layout: a LinearLayout root with three
 * required TextViews, tvCancellation, tvComeAgain and tvDislike. inflate builds the layout and
 * forwards its top view to bind. bind resolves the three children in that order and stores them
 * with the root, so callers reach each one through a public final field.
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

public final class DialogPartyDetailsEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvComeAgain;

  @NonNull
  public final TextView tvDislike;

  private DialogPartyDetailsEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvComeAgain,
      @NonNull TextView tvDislike) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvComeAgain = tvComeAgain;
    this.tvDislike = tvDislike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyDetailsEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyDetailsEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_party_details_ended, parent, false);
    // attachToParent requires a non-null parent, since the view is added to it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyDetailsEndedBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search; a layout lacking both tvComeAgain and tvDislike
    // reports only tvComeAgain, because id was set to it and the block was left before tvDislike
    // was tried.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvComeAgain;
      TextView tvComeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvComeAgain == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only accepts that root type.
      return new DialogPartyDetailsEndedBinding((LinearLayout) rootView, tvCancellation,
          tvComeAgain, tvDislike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
