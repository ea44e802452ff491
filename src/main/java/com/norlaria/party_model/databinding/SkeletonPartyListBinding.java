/*
 * Holds typed references to the views of the skeleton_party_list layout so callers can reach them
 * without their own lookups. An instance comes from inflate, which builds the layout and then
 * calls bind, or from bind on a view that is already inflated. bind resolves every required id
 * beneath the root in a fixed order and passes the results to the private constructor. All fields
 * are final and set once, so an instance stays tied to the one view tree it was bound to. A
 * missing view makes bind throw instead of returning a partly filled binding.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class SkeletonPartyListBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout, and the value getRoot returns.
   * The layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvDate;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvKilometers;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPlace;

  /**
   * Private so that instances only come from bind, which has already found each argument in the
   * view tree and checked it for null.
   */
  private SkeletonPartyListBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView ivPicture, @NonNull ImageView ivSex, @NonNull LinearLayout lvActivityTime,
      @NonNull RelativeLayout lvSex, @NonNull LinearLayout lvVenue,
      @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline, @NonNull TextView tvKilometers, @NonNull TextView tvNextStep,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.ivPicture = ivPicture;
    this.ivSex = ivSex;
    this.lvActivityTime = lvActivityTime;
    this.lvSex = lvSex;
    this.lvVenue = lvVenue;
    this.rvCover = rvCover;
    this.rvDate = rvDate;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvKilometers = tvKilometers;
    this.tvNextStep = tvNextStep;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached; the caller places it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it, and
    // attaching is always left to the explicit addView below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root is still left inside parent.
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before it looks the view up, so on a break id names exactly the view that
    // was absent. Lookups run in field order and stop at the first miss. If iv_sex is absent,
    // ActivityTime and ivPicture are found, id is left at R.id.iv_sex, and no later view is
    // checked.
    missingId: {
      id = R.id.ActivityTime;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. The declared local type fixes the expected class, so a view of another type with the
      // same id raises a ClassCastException instead of breaking out.
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvActivityTime;
      LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityTime == null) {
        break missingId;
      }

      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RelativeLayout rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvKilometers;
      TextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast happens here, after every
      // child has been checked.
      return new SkeletonPartyListBinding((LinearLayout) rootView, ActivityTime, ivPicture, ivSex,
          lvActivityTime, lvSex, lvVenue, rvCover, rvDate, tvActivity, tvAddress, tvAge, tvContent,
          tvDeadline, tvKilometers, tvNextStep, tvPlace);
    }
    // Turns the numeric id into its full resource name, with package, type and entry, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
