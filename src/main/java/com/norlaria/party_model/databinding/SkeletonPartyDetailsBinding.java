/*
 * Binds the skeleton_party_details layout, a LinearLayout root with nine required children of
 * three view types. inflate creates the views and passes the root to bind, which looks up each id
 * in turn and builds the binding only if none is missing; otherwise it throws with the first
 * missing id. Each public field is therefore non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class SkeletonPartyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalised form ActivityTime, the same as the id bind looks it up
   * by, R.id.ActivityTime.
   */
  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvEnd;

  /**
   * Typed ImageView; the view at lvMore must be an ImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * Typed TextView; bind requires the view at rvEnrollment to be a TextView.
   */
  @NonNull
  public final TextView rvEnrollment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  private SkeletonPartyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityTime, @NonNull LinearLayout lvActivityTime,
      @NonNull LinearLayout lvEnd, @NonNull ImageView lvMore, @NonNull LinearLayout lvVenue,
      @NonNull TextView rvEnrollment, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.lvActivityTime = lvActivityTime;
    this.lvEnd = lvEnd;
    this.lvMore = lvMore;
    this.lvVenue = lvVenue;
    this.rvEnrollment = rvEnrollment;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the returned root, not parent, reaches bind; passing parent
    // still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.skeleton_party_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step reassigns id before its lookup; e.g. with ActivityTime and lvActivityTime
      // present but lvEnd absent, the break leaves id as R.id.lvEnd and six lookups are skipped.
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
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

      id = R.id.rvEnrollment;
      TextView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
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

      // All nine children were found; the root is cast to LinearLayout to match getRoot.
      return new SkeletonPartyDetailsBinding((LinearLayout) rootView, ActivityTime, lvActivityTime,
          lvEnd, lvMore, lvVenue, rvEnrollment, tvAddress, tvContent, tvDeadline);
    }
    // Resolves the failing id to its full resource name for the message, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
