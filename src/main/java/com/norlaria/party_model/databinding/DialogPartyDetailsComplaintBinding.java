/*
 * Binds the dialog_party_details_complaint layout, a LinearLayout root holding the TextViews
 * tvCancellation and tvComplaint. Both inflate overloads end in bind. bind searches for the two
 * children by ID under the given root and wraps them, with the root, in a new instance whose
 * public final fields expose them.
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

public final class DialogPartyDetailsComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvComplaint;

  private DialogPartyDetailsComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvComplaint) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvComplaint = tvComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyDetailsComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyDetailsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here so the returned view is the layout's top view, not parent;
    // attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_party_details_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyDetailsComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the return and falls through to the throw below,
    // with id still set to the lookup that failed, such as R.id.tvComplaint when only that view is
    // absent.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      return new DialogPartyDetailsComplaintBinding((LinearLayout) rootView, tvCancellation,
          tvComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
