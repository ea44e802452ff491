/*
 * Gives typed access to a LinearLayout row with one TextView, tvCustomTitle. bind finds that child
 * by id and is the only way to construct the binding. Both inflate overloads create the row and
 * then call bind.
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

public final class ItemPartyWhyPinkCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTitle;

  private ItemPartyWhyPinkCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyWhyPinkCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyWhyPinkCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while addView below attaches the row only
    // when asked to.
    View root = inflater.inflate(R.layout.item_party_why_pink_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyWhyPinkCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvCustomTitle is absent, the break leaves this id set and bind throws a
      // NullPointerException whose text ends in id/tvCustomTitle.
      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPartyWhyPinkCustomBinding((LinearLayout) rootView, tvCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
