/*
 * Binds the item_mine_share_date layout, a LinearLayout root with ten required descendants: five
 * TextViews, two nested LinearLayouts, a RelativeLayout and a RoundImageView from the base module.
 * inflate builds the tree and calls bind. bind searches for the ten ids one at a time in the order
 * the fields are declared. Only when every search succeeds does it build the binding; otherwise it
 * throws a NullPointerException naming the first id that came back empty, and later ids are never
 * searched.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class ItemMineShareDateBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Starts with a capital letter; bind looks it up under R.id.ActivityTime with the same spelling.
 */
@NonNull
public final TextView ActivityTime;

@NonNull
public final LinearLayout lvActivityTime;

@NonNull
public final LinearLayout lvVenue;

/**
 * A custom view type; a view under R.id.rvCover of any other class throws ClassCastException in
 * bind instead of the missing-id error.
 */
@NonNull
public final RoundImageView rvCover;

/**
 * A RelativeLayout, not an image, despite sharing the rv prefix with rvCover; bind's variable type
 * is what fixes the expected class.
 */
@NonNull
public final RelativeLayout rvDate;

@NonNull
public final TextView tvActivity;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvDeadline;

@NonNull
public final TextView tvNextStep;

/**
 * Eleven arguments in fixed order; bind passes them in the same order as the fields, so changing
 * the parameter order means changing that call too.
 */
private ItemMineShareDateBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime, @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvVenue, @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity, @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDeadline, @NonNull TextView tvNextStep) {
 this.rootView = rootView;
 this.ActivityTime = ActivityTime;
 this.lvActivityTime = lvActivityTime;
 this.lvVenue = lvVenue;
 this.rvCover = rvCover;
 this.rvDate = rvDate;
 this.tvActivity = tvActivity;
 this.tvAddress = tvAddress;
 this.tvContent = tvContent;
 this.tvDeadline = tvDeadline;
 this.tvNextStep = tvNextStep;
}

@Override
@NonNull
public LinearLayout getRoot() {
 return rootView;
}

@NonNull
public static ItemMineShareDateBinding inflate(@NonNull LayoutInflater inflater) {
 return inflate(inflater, null, false);
}

@NonNull
public static ItemMineShareDateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
 // The parent is given only so the root gets layout params suited to it; with attachToRoot false
 // the returned view is the layout root that bind needs.
 View root = inflater.inflate(R.layout.item_mine_share_date, parent, false);
 if (attachToParent) {
  parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ItemMineShareDateBinding bind(@NonNull View rootView) {
 int id;
 // If, say, tvAddress is absent, id then equals R.id.tvAddress, the break skips tvContent through
 // tvNextStep, and the message names tvAddress.
 missingId: {
  id = R.id.ActivityTime;
  TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
  if (ActivityTime == null) {
   break missingId;
  }

  id = R.id.lvActivityTime;
  // Nested LinearLayouts are found beneath the root; the root itself is never a candidate in these
  // searches.
  LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
  if (lvActivityTime == null) {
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

  // The last of the ten searches; reaching the return below means all ten are non-null.
  id = R.id.tvNextStep;
  TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
  if (tvNextStep == null) {
   break missingId;
  }

  return new ItemMineShareDateBinding((LinearLayout) rootView, ActivityTime, lvActivityTime,
      lvVenue, rvCover, rvDate, tvActivity, tvAddress, tvContent, tvDeadline, tvNextStep);
 }
 // Reached only by a break, with id still set to the id that failed.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
