/*
 * Binds the fragment_party_address_search layout to a root LinearLayout and four required
 * children: an EditText, an ImageView, a RecyclerView and a TextView. The inflate overloads create
 * the view tree and pass it to bind, which checks each child in turn and builds the binding only
 * once all four are present.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class FragmentPartyAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evProvince;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final TextView tvCancellation;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FragmentPartyAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evProvince, @NonNull ImageView ivEmpty, @NonNull RecyclerView rvMarket,
      @NonNull TextView tvCancellation) {
    this.rootView = rootView;
    this.evProvince = evProvince;
    this.ivEmpty = ivEmpty;
    this.rvMarket = rvMarket;
    this.tvCancellation = tvCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachment forced off; attaching is done by
    // addView when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_party_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before findChildViewById, so on a null the break exits with id naming
    // that view, e.g. a layout lacking ivEmpty and rvMarket reports ivEmpty and never checks
    // rvMarket.
    missingId: {
      id = R.id.evProvince;
      // The generic lookup casts on assignment, so a view with this id but of another type throws
      // ClassCastException here rather than returning null.
      EditText evProvince = ViewBindings.findChildViewById(rootView, id);
      if (evProvince == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvMarket;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentPartyAddressSearchBinding((LinearLayout) rootView, evProvince, ivEmpty,
          rvMarket, tvCancellation);
    }
    // Converts the remembered int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
