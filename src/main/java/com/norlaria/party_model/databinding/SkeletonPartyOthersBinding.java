/*
 * Wraps the skeleton_party_others layout in typed view references, created through inflate or
 * bind. bind checks each required id beneath the root in field order and throws on the first one
 * that is absent; otherwise it passes everything to the private constructor. The top element is a
 * LinearLayout that is stored twice, as the getRoot value and as lvWhole. The field named rootView
 * is a separate HeadZoomScrollView found by id inside the tree.
 */
package com.norlaria.party_model.databinding;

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

import com.norlaria.base_model.widget.HeadZoomScrollView;
import com.norlaria.party_model.R;

public final class SkeletonPartyOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView lvEnd;

  @NonNull
  public final TextView lvHobby;

  @NonNull
  public final TextView lvRotationChart;

  @NonNull
  public final TextView lvSign;

  @NonNull
  public final LinearLayout lvWhole;

  /**
   * A descendant found under R.id.rootView, not the view passed to bind; code that wants the top
   * element should use getRoot.
   */
  @NonNull
  public final HeadZoomScrollView rootView;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvVenue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvReduceAddress;

  @NonNull
  public final TextView tvWeightHeight;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private SkeletonPartyOthersBinding(@NonNull LinearLayout rootLayout, @NonNull TextView lvEnd,
      @NonNull TextView lvHobby, @NonNull TextView lvRotationChart, @NonNull TextView lvSign,
      @NonNull LinearLayout lvWhole, @NonNull HeadZoomScrollView rootView,
      @NonNull LinearLayout rvBottom, @NonNull RelativeLayout rvVenue,
      @NonNull TextView tvDistance, @NonNull TextView tvReduceAddress,
      @NonNull TextView tvWeightHeight) {
    this.rootLayout = rootLayout;
    this.lvEnd = lvEnd;
    this.lvHobby = lvHobby;
    this.lvRotationChart = lvRotationChart;
    this.lvSign = lvSign;
    this.lvWhole = lvWhole;
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvVenue = rvVenue;
    this.tvDistance = tvDistance;
    this.tvReduceAddress = tvReduceAddress;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkeletonPartyOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters and is never attached here. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.skeleton_party_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyOthersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing id. If
    // lvSign were absent, the three earlier views would be found and the exception would name
    // lvSign.
    missingId: {
      id = R.id.lvEnd;
      TextView lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvHobby;
      TextView lvHobby = ViewBindings.findChildViewById(rootView, id);
      if (lvHobby == null) {
        break missingId;
      }

      id = R.id.lvRotationChart;
      TextView lvRotationChart = ViewBindings.findChildViewById(rootView, id);
      if (lvRotationChart == null) {
        break missingId;
      }

      id = R.id.lvSign;
      TextView lvSign = ViewBindings.findChildViewById(rootView, id);
      if (lvSign == null) {
        break missingId;
      }

      // lvWhole is not looked up: it is the root itself, so it needs no null check. The root must
      // be a LinearLayout, or this cast throws a ClassCastException before the remaining lookups
      // run.
      LinearLayout lvWhole = (LinearLayout) rootView;

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the rootView parameter, which the
      // remaining lookups still search from.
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvReduceAddress;
      TextView tvReduceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAddress == null) {
        break missingId;
      }

      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      // The root is cast again for the rootLayout argument, so lvWhole and getRoot give the same
      // view.
      return new SkeletonPartyOthersBinding((LinearLayout) rootView, lvEnd, lvHobby,
          lvRotationChart, lvSign, lvWhole, rootView_, rvBottom, rvVenue, tvDistance,
          tvReduceAddress, tvWeightHeight);
    }
    // getResourceName produces the full id name for the message. bind reports only the first
    // missing view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
