/*
 * Binds the activity_party_preview layout: the inflate overloads inflate it and hand its root to
 * bind. bind looks up 18 child views by id, stops at the first that is absent, and otherwise
 * returns an instance whose public fields are all non-null. The root must be a RelativeLayout,
 * kept privately as rootLayout and returned by getRoot.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.HeadZoomScrollView;
import com.norlaria.party_model.R;
import com.youth.banner.Banner;

public final class ActivityPartyPreviewBinding implements ViewBinding {
  /**
   * The actual root of the binding. It is named rootLayout because the name rootView is taken by
   * the scroll view field below.
   */
  private final RelativeLayout rootLayout;

  public final Banner banner;

  public final ImageView ivPicture;

  public final ImageView ivReturn;

  public final ImageView ivSex;

  public final LinearLayout lvRotationChart;

  public final RelativeLayout lvSex;

  public final LinearLayout lvUser;

  /**
   * Child view with id R.id.rootView, not the root of the layout; getRoot returns rootLayout, so
   * code that needs the top-level view must not use this field.
   */
  public final HeadZoomScrollView rootView;

  public final LinearLayout rvBottom;

  public final RelativeLayout rvVenue;

  public final TextView tvAge;

  public final TextView tvAsl;

  public final TextView tvContent;

  public final TextView tvDistance;

  public final TextView tvItSTime;

  public final TextView tvNickname;

  public final TextView tvReduceAddress;

  public final TextView tvSupplement;

  private ActivityPartyPreviewBinding(RelativeLayout rootLayout, Banner banner, ImageView ivPicture,
      ImageView ivReturn, ImageView ivSex, LinearLayout lvRotationChart, RelativeLayout lvSex,
      LinearLayout lvUser, HeadZoomScrollView rootView, LinearLayout rvBottom,
      RelativeLayout rvVenue, TextView tvAge, TextView tvAsl, TextView tvContent,
      TextView tvDistance, TextView tvItSTime, TextView tvNickname, TextView tvReduceAddress,
      TextView tvSupplement) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.ivPicture = ivPicture;
    this.ivReturn = ivReturn;
    this.ivSex = ivSex;
    this.lvRotationChart = lvRotationChart;
    this.lvSex = lvSex;
    this.lvUser = lvUser;
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvVenue = rvVenue;
    this.tvAge = tvAge;
    this.tvAsl = tvAsl;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvItSTime = tvItSTime;
    this.tvNickname = tvNickname;
    this.tvReduceAddress = tvReduceAddress;
    this.tvSupplement = tvSupplement;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static ActivityPartyPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPartyPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind gets the new root, not the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_party_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the no-parent overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPartyPreviewBinding bind(View rootView) {
    // Stops at the first missing view; its id goes into the exception below.
    int id;
    // Leaving this block through a break skips the return, so the code after it runs only when a
    // lookup fails, with id holding the id of that lookup. Example: if iv_sex is absent, the
    // lookups for lvRotationChart and those after it never run, and the message names iv_sex.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvRotationChart;
      LinearLayout lvRotationChart = ViewBindings.findChildViewById(rootView, id);
      if (lvRotationChart == null) {
        break missingId;
      }

      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvUser;
      LinearLayout lvUser = ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore separates this found child from the parameter rootView, which is
      // the layout root being searched; mixing them up would store the root in the scroll view
      // field.
      HeadZoomScrollView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      LinearLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvVenue;
      RelativeLayout rvVenue = ViewBindings.findChildViewById(rootView, id);
      if (rvVenue == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAsl;
      TextView tvAsl = ViewBindings.findChildViewById(rootView, id);
      if (tvAsl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvItSTime;
      TextView tvItSTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItSTime == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReduceAddress;
      TextView tvReduceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAddress == null) {
        break missingId;
      }

      id = R.id.tvSupplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, while the found scroll view fills
      // the public rootView field.
      return new ActivityPartyPreviewBinding((RelativeLayout) rootView, banner, ivPicture, ivReturn,
          ivSex, lvRotationChart, lvSex, lvUser, rootView_, rvBottom, rvVenue, tvAge, tvAsl,
          tvContent, tvDistance, tvItSTime, tvNickname, tvReduceAddress, tvSupplement);
    }
    // The int id is turned into its resource name so the exception names the first missing view by
    // its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
