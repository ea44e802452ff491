/*
 * Turns the dialog_party_details_more layout into a typed holder of its views. Both inflate
 * overloads create the view tree and pass its root to bind, which finds the four TextViews by ID
 * and stores them with the root in an immutable instance. Callers may also call bind on a view
 * inflated elsewhere; the first ID not found ends the lookup with an exception that names it.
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

public final class DialogPartyDetailsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvReport;

  private DialogPartyDetailsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvCollect, @NonNull TextView tvDislike,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvCollect = tvCollect;
    this.tvDislike = tvDislike;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false lets it build layout params for parent without
    // adding the view. Attaching is done by hand below, so attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_party_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyDetailsMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw and skips the constructor. id keeps
    // the last ID tried, so the message names the first view missing. For example, if
    // tvCancellation is found but tvCollect is absent, id is R.id.tvCollect and the text ends with
    // "<package>:id/tvCollect".
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogPartyDetailsMoreBinding((LinearLayout) rootView, tvCancellation, tvCollect,
          tvDislike, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
