/*
 * Gives typed access to the views of the skeleton_party_top_bottom_whole layout, whose top element
 * is a RelativeLayout. inflate builds the layout, optionally adds it to a parent, and delegates to
 * bind. bind looks up thirteen required views beneath the root in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id not found.
 * Every field is final and checked before construction, so a returned binding never holds a null
 * view.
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

import com.norlaria.base_model.widget.HeadZoomScrollView;
import com.norlaria.party_model.R;

public final class SkeletonPartyTopBottomWholeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvRotationChart;

  @NonNull
  public final LinearLayout lvUser;

  /**
   * A HeadZoomScrollView found by the id rootView beneath the top element; it is a different
   * object from rootLayout.
   */
  @NonNull
  public final HeadZoomScrollView rootView;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvVenue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReduceAddress;

  /**
   * Typed as plain View, so any view class carrying the view_map id satisfies bind.
   */
  @NonNull
  public final View viewMap;

  /**
   * Private; each argument comes from a successful lookup in bind.
   */
  private SkeletonPartyTopBottomWholeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivPicture, @NonNull LinearLayout lvEnd,
      @NonNull LinearLayout lvRotationChart, @NonNull LinearLayout lvUser,
      @NonNull HeadZoomScrollView rootView, @NonNull LinearLayout rvBottom,
      @NonNull RelativeLayout rvVenue, @NonNull TextView tvContent, @NonNull TextView tvDeadline,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname,
      @NonNull TextView tvReduceAddress, @NonNull View viewMap) {
    this.rootLayout = rootLayout;
    this.ivPicture = ivPicture;
    this.lvEnd = lvEnd;
    this.lvRotationChart = lvRotationChart;
    this.lvUser = lvUser;
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvVenue = rvVenue;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvReduceAddress = tvReduceAddress;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkeletonPartyTopBottomWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyTopBottomWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters while attaching stays
    // off. The attach, when requested, happens in addView below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.skeleton_party_top_bottom_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyTopBottomWholeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labelled block ends either with a return or with a break. Because id is assigned before
    // each lookup, after a break it holds the id that returned null. For example, if lvUser and
    // every later view are missing, only R.id.lvUser is reported.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvRotationChart;
      LinearLayout lvRotationChart = ViewBindings.findChildViewById(rootView, id);
      if (lvRotationChart == null) {
        break missingId;
      }

      id = R.id.lvUser;
      LinearLayout lvUser = ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named with an underscore because rootView is still the parameter searched by every later
      // lookup.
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.view_map;
      // Declared as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new SkeletonPartyTopBottomWholeBinding((RelativeLayout) rootView, ivPicture, lvEnd,
          lvRotationChart, lvUser, rootView_, rvBottom, rvVenue, tvContent, tvDeadline, tvDistance,
          tvNickname, tvReduceAddress, viewMap);
    }
    // Converts the remembered id into its resource name for the exception text. bind throws a
    // NullPointerException rather than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
