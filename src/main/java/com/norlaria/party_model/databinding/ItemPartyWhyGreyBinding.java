/*
 * Binds the item_party_why_grey row: a LinearLayout root with a RelativeLayout and a TextView
 * reachable as final fields. bind resolves both children by id and builds the binding, or throws
 * if either is absent. inflate only creates the view tree before calling bind.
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

import com.norlaria.party_model.R;

public final class ItemPartyWhyGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvView;

  @NonNull
  public final TextView tvTitle;

  private ItemPartyWhyGreyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rvView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyWhyGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyWhyGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the row's root. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_party_why_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyWhyGreyBinding bind(@NonNull View rootView) {
    int id;
    // rvView is looked up before tvTitle. Whichever is missing first leaves its id in id and
    // breaks to the throw.
    missingId: {
      id = R.id.rvView;
      RelativeLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // getRoot later returns this same view, typed as LinearLayout by this cast.
      return new ItemPartyWhyGreyBinding((LinearLayout) rootView, rvView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
