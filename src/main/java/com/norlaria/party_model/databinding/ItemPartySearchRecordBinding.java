/*
 * Wraps a LinearLayout-rooted row, exposing an ImageView and a TextView as typed final fields.
 * Both inflate overloads funnel into bind. bind checks lvEmpty, then tvSearchName, and only then
 * calls the private constructor, so a returned binding has no null field.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartySearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lvEmpty;

  @NonNull
  public final TextView tvSearchName;

  private ItemPartySearchRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView lvEmpty,
      @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.lvEmpty = lvEmpty;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartySearchRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing lvEmpty breaks out before tvSearchName is looked up, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.lvEmpty;
      ImageView lvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearchName;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new ItemPartySearchRecordBinding((LinearLayout) rootView, lvEmpty, tvSearchName);
    }
    // The id left over from the failed lookup is turned into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
