/*
 * Wraps the item_party_collect layout, whose LinearLayout root holds seventeen required child
 * views, one of them a RoundImageView from com.norlaria.base_model.widget. The inflate overloads
 * inflate the layout and forward the root to bind. bind resolves each child by id in a fixed order
 * and throws with the resource name of the first one missing; otherwise it passes all seventeen to
 * the private constructor. The resulting fields are final, non-null and fixed to that one view
 * tree.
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

/**
 * Since bind only constructs after seventeen successful lookups, callers may use any field without
 * a null check.
 */
public final class ItemPartyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView ivLove;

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

  /**
   * The lookup result is assigned to a RoundImageView variable in bind, so the layout's rvCover
   * element must be that class or a subclass, or the assignment throws ClassCastException.
   */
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
   * Nine TextViews, three ImageViews and several layouts share types, so the positional call in
   * bind must follow this order exactly. A swap would compile and silently bind the wrong views.
   */
  private ItemPartyCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView ivLove, @NonNull ImageView ivPicture, @NonNull ImageView ivSex,
      @NonNull LinearLayout lvActivityTime, @NonNull RelativeLayout lvSex,
      @NonNull LinearLayout lvVenue, @NonNull RoundImageView rvCover,
      @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvDeadline,
      @NonNull TextView tvKilometers, @NonNull TextView tvNextStep, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.ivLove = ivLove;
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
  public static ItemPartyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is unattached and lacks parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method can return the layout's own root. The parent only
    // informs layout parameters, and attaching by hand needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_party_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyCollectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so the reported id is always the earliest missing one. If both
    // ivLove and tvPlace were absent, the message would name only ivLove.
    missingId: {
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The layout spells this id iv_sex, and a failure is reported under that name, not ivSex.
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

      // As with iv_sex, the layout id lv_sex backs the lvSex field.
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

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ItemPartyCollectBinding((LinearLayout) rootView, ActivityTime, ivLove, ivPicture,
          ivSex, lvActivityTime, lvSex, lvVenue, rvCover, rvDate, tvActivity, tvAddress, tvAge,
          tvContent, tvDeadline, tvKilometers, tvNextStep, tvPlace);
    }
    // getResourceName yields a package:id/entry string, so a missing tvNextStep produces a message
    // ending in id/tvNextStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
