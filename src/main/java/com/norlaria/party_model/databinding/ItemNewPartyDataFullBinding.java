/*
 * Holds typed references to the eleven required child views of the item_new_party_data_full
 * layout, whose root is a ConstraintLayout. inflate builds the tree without attaching it, adds it
 * to the parent only when asked, and always passes the root to bind. bind looks the children up
 * one by one in declared order. The constructor is reached only after all of them are found;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.youth.banner.Banner;

public final class ItemNewPartyDataFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView kept apart from banner. Nothing in this class connects the two, so any link
   * between them has to be set up by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView banberIndicator;

  /**
   * A Banner view from the com.youth.banner library; only the reference is held, and no data or
   * adapter is set here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout lyCity;

  @NonNull
  public final LinearLayout lyDetails;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnline2;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so every field is guaranteed non-null. bind calls it only after all eleven lookups
   * have succeeded.
   */
  private ItemNewPartyDataFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banberIndicator, @NonNull Banner banner, @NonNull LinearLayout lyCity,
      @NonNull LinearLayout lyDetails, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvNextStep, @NonNull TextView tvOnline,
      @NonNull TextView tvOnline2, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.banberIndicator = banberIndicator;
    this.banner = banner;
    this.lyCity = lyCity;
    this.lyDetails = lyDetails;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvNextStep = tvNextStep;
    this.tvOnline = tvOnline;
    this.tvOnline2 = tvOnline2;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPartyDataFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no layout params and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPartyDataFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root, which bind needs,
    // instead of the parent. A given parent still supplies layout params for the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_party_data_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPartyDataFullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With eleven lookups, a layout missing both tv_city and tv_sign reports only tv_city. The
    // break happens at the first null, so later ids are never assigned.
    missingId: {
      id = R.id.banber_indicator;
      RecyclerView banberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (banberIndicator == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ly_city;
      LinearLayout lyCity = ViewBindings.findChildViewById(rootView, id);
      if (lyCity == null) {
        break missingId;
      }

      id = R.id.ly_details;
      LinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id is camel case unlike its neighbours, so renaming it in the layout must match
      // R.id.tvNextStep.
      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // tv_online2 is a separate required id from tv_online. Removing either one from the layout
      // makes binding fail.
      id = R.id.tv_online2;
      TextView tvOnline2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline2 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ItemNewPartyDataFullBinding((ConstraintLayout) rootView, banberIndicator, banner,
          lyCity, lyDetails, tvAge, tvCity, tvName, tvNextStep, tvOnline, tvOnline2, tvSign);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message ends in id/ and the entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
