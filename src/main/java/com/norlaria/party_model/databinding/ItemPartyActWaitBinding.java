/*
 * Wraps the item_party_act_wait layout, whose root is a LinearLayout, and exposes its ten required
 * child views as typed final fields. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds each child by id and throws if any is missing; otherwise it builds the
 * binding through the private constructor. Nothing reassigns the fields, so a binding stays tied
 * to the view tree it was made from.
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

/**
 * Instances come only from bind, which checks every view for null first, so no public field is
 * ever null.
 */
public final class ItemPartyActWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView igEnrollment;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * No adapter or layout manager is set here, so whoever fills this list must attach both.
   */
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

  /**
   * Four parameters are TextViews, so swapping two of them in the call in bind would still compile
   * but bind the wrong views. The argument order there must match this list.
   */
  private ItemPartyActWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView igEnrollment, @NonNull LinearLayout lvActivityTime,
      @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvVenue,
      @NonNull RecyclerView rvEnrollment, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline, @NonNull TextView tvEnrollment) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.igEnrollment = igEnrollment;
    this.lvActivityTime = lvActivityTime;
    this.lvEnd = lvEnd;
    this.lvVenue = lvVenue;
    this.rvEnrollment = rvEnrollment;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvEnrollment = tvEnrollment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyActWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout parameters built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyActWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the returned
    // root stays the layout's own LinearLayout. The add is done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_act_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyActWaitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tvContent were absent, the seven lookups before it pass, its lookup returns
    // null, and control leaves the block with id still holding R.id.tvContent.
    missingId: {
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.igEnrollment;
      ImageView igEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (igEnrollment == null) {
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

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemPartyActWaitBinding((LinearLayout) rootView, ActivityTime, igEnrollment,
          lvActivityTime, lvEnd, lvVenue, rvEnrollment, tvAddress, tvContent, tvDeadline,
          tvEnrollment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
