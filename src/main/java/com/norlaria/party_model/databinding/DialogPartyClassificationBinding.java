/*
 * Collects the views of the dialog_party_classification layout into one object: a LinearLayout
 * root, a DoubleHeadedDragonBar barAge, a RelativeLayout rvClose and eight TextViews. inflate
 * creates the layout from resources and passes its top view to bind. bind looks up each of the ten
 * children by ID in a fixed order and hands them to the private constructor. Callers then use
 * getRoot for the container and the public final fields for the children; no field is ever null,
 * because bind throws instead of building a partial binding.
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

public final class DialogPartyClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleHeadedDragonBar barAge;

  @NonNull
  public final RelativeLayout rvClose;

  @NonNull
  public final TextView tvActWhole;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNotYetComplete;

  @NonNull
  public final TextView tvWhole;

  /**
   * Arguments arrive in the same order bind looks them up, and the constructor only stores them;
   * any new view needs a field, a parameter here and a lookup in bind.
   */
  private DialogPartyClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleHeadedDragonBar barAge, @NonNull RelativeLayout rvClose,
      @NonNull TextView tvActWhole, @NonNull TextView tvAge, @NonNull TextView tvComplete,
      @NonNull TextView tvCompleted, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvNotYetComplete, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.barAge = barAge;
    this.rvClose = rvClose;
    this.tvActWhole = tvActWhole;
    this.tvAge = tvAge;
    this.tvComplete = tvComplete;
    this.tvCompleted = tvCompleted;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNotYetComplete = tvNotYetComplete;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is its own top view; parent, if given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_party_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from barAge to tvWhole and stop at the first null; id always holds the ID being
    // tried, so for example a layout without tvMale exits after tvFemale succeeds, with id set to
    // R.id.tvMale.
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

      id = R.id.tvActWhole;
      TextView tvActWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvActWhole == null) {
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

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNotYetComplete;
      TextView tvNotYetComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetComplete == null) {
        break missingId;
      }

      id = R.id.tvWhole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws a ClassCastException here.
      return new DialogPartyClassificationBinding((LinearLayout) rootView, barAge, rvClose,
          tvActWhole, tvAge, tvComplete, tvCompleted, tvFemale, tvMale, tvNotYetComplete, tvWhole);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
