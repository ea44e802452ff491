/*
 * Gives typed access to the views of the activity_base_area_select layout, so callers use final
 * fields instead of repeated findViewById calls. An instance comes either from one of the inflate
 * overloads, which build the layout and pass its root to bind, or from calling bind on a root the
 * caller already has. bind looks up all nine child views once, in a fixed order, and the private
 * constructor stores them. The fields never change afterwards, so each binding stays tied to the
 * one view tree it was built from.
 */
package com.norlaria.base_model.databinding;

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

import com.norlaria.base_model.R;
import com.norlaria.base_model.widget.MyViewPager;

public final class ActivityBaseAreaSelectBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it is given to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvMarket;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityUnderline;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketUnderline;

  /**
   * The project's own MyViewPager widget, found the same way as the plain views; bind does no
   * pager setup such as assigning an adapter.
   */
  @NonNull
  public final MyViewPager vpArea;

  private ActivityBaseAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lvCity, @NonNull LinearLayout lvMarket, @NonNull TextView tvCity,
      @NonNull TextView tvCityUnderline, @NonNull TextView tvHead, @NonNull TextView tvMarket,
      @NonNull TextView tvMarketUnderline, @NonNull MyViewPager vpArea) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvCity = lvCity;
    this.lvMarket = lvMarket;
    this.tvCity = tvCity;
    this.tvCityUnderline = tvCityUnderline;
    this.tvHead = tvHead;
    this.tvMarket = tvMarket;
    this.tvMarketUnderline = tvMarketUnderline;
    this.vpArea = vpArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the returned root detached, so the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so the inflater returns the layout's
    // own root rather than parent; parent, when given, still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_base_area_select, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAreaSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a lookup returns null and breaks out,
      // id still names that view. For example, if ivClose, lvCity and lvMarket are found but
      // tvCity is not, the break leaves id = R.id.tvCity, the three found views are dropped, and
      // tvCityUnderline through vpArea are never looked up.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvCity;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lvMarket;
      LinearLayout lvMarket = ViewBindings.findChildViewById(rootView, id);
      if (lvMarket == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityUnderline;
      TextView tvCityUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvCityUnderline == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvMarketUnderline;
      TextView tvMarketUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketUnderline == null) {
        break missingId;
      }

      id = R.id.vpArea;
      MyViewPager vpArea = ViewBindings.findChildViewById(rootView, id);
      if (vpArea == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ActivityBaseAreaSelectBinding((LinearLayout) rootView, ivClose, lvCity, lvMarket,
          tvCity, tvCityUnderline, tvHead, tvMarket, tvMarketUnderline, vpArea);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; bind
    // throws here rather than return a binding with some fields missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
