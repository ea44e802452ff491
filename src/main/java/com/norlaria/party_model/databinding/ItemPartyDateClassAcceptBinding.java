/*
 * Binds the item_party_date_class_accept layout to typed view references: inflate builds the view
 * tree and passes its top view to bind, which looks up thirteen required children by id and hands
 * them, with the root cast to LinearLayout, to the private constructor. Callers then reach each
 * child through the public final fields and the top view through getRoot. Because bind is the only
 * path to the constructor, an instance never holds a null field. An absent child makes bind throw
 * rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyDateClassAcceptBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the view it is given to that class; any other root fails
   * there with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final LinearLayout lvView;

  @NonNull
  public final RecyclerView rvEnrollment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvEnrollment;

  @NonNull
  public final ImageView tvLapse;

  private ItemPartyDateClassAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityTime, @NonNull ImageView ivReturn,
      @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvEnd, @NonNull ImageView lvMore,
      @NonNull LinearLayout lvVenue, @NonNull LinearLayout lvView,
      @NonNull RecyclerView rvEnrollment, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline, @NonNull TextView tvEnrollment, @NonNull ImageView tvLapse) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.ivReturn = ivReturn;
    this.lvActivityTime = lvActivityTime;
    this.lvEnd = lvEnd;
    this.lvMore = lvMore;
    this.lvVenue = lvVenue;
    this.lvView = lvView;
    this.rvEnrollment = rvEnrollment;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvEnrollment = tvEnrollment;
    this.tvLapse = tvLapse;
  }

  /**
   * Returns the same top view that inflate produced or bind received, as the ViewBinding contract
   * expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyDateClassAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyDateClassAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only to build layout params for
    // the top view; the returned View is therefore the layout's own root, never parent.
    View root = inflater.inflate(R.layout.item_party_date_class_accept, parent, false);
    // Attaching happens by hand after inflation, so with attachToParent true parent must be
    // non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyDateClassAcceptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id sits outside the labelled block so it still holds the id of the failing lookup when a
    // break lands on the error code below. Lookups run in a fixed order, so only the first gap is
    // reported: with tvDeadline and tvLapse both absent, the message names tvDeadline.
    missingId: {
      id = R.id.ActivityTime;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; its generic result is cast at this assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.lvActivityTime;
      LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityTime == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvMore;
      ImageView lvMore = ViewBindings.findChildViewById(rootView, id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.lvView;
      LinearLayout lvView = ViewBindings.findChildViewById(rootView, id);
      if (lvView == null) {
        break missingId;
      }

      id = R.id.rvEnrollment;
      RecyclerView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollment == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvEnrollment;
      TextView tvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollment == null) {
        break missingId;
      }

      id = R.id.tvLapse;
      ImageView tvLapse = ViewBindings.findChildViewById(rootView, id);
      if (tvLapse == null) {
        break missingId;
      }

      return new ItemPartyDateClassAcceptBinding((LinearLayout) rootView, ActivityTime, ivReturn,
          lvActivityTime, lvEnd, lvMore, lvVenue, lvView, rvEnrollment, tvAddress, tvContent,
          tvDeadline, tvEnrollment, tvLapse);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/name
    // string, so a missing tvLapse gives "Missing required view with ID: <package>:id/tvLapse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
