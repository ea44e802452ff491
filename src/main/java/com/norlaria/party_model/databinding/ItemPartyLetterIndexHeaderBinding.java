/*
 * Binds the item_party_letter_index_header layout, a LinearLayout root holding one TextView,
 * tvName, looked up by ID. It has the same structure as the letter-index binding above: inflate
 * builds the tree and delegates to bind, which throws if tvName is absent.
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

public final class ItemPartyLetterIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemPartyLetterIndexHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyLetterIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once a
    // container adds the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyLetterIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_letter_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyLetterIndexHeaderBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view in the tree carries R.id.tvName; the thrown message names that
    // ID through getResourceName rather than as a raw integer.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root element is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ItemPartyLetterIndexHeaderBinding((LinearLayout) rootView, tvName);
  }
}
