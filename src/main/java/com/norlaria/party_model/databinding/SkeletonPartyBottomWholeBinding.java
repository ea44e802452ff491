/*
 * Binds the skeleton_party_bottom_whole layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes ten required children. inflate builds the view tree and hands its root
 * to bind. bind checks the ten ids one after another and builds the binding only when all are
 * present, so each public field is non-null. The first id found missing stops the search and is
 * named in the thrown exception.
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

import com.norlaria.party_model.R;

public final class SkeletonPartyBottomWholeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the root to it; a layout
   * whose top element is another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvUser;

  /**
   * bind assigns the view with this id to a LinearLayout, so that view must be a LinearLayout or a
   * subclass, or the assignment throws ClassCastException.
   */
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

  private SkeletonPartyBottomWholeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvUser,
      @NonNull LinearLayout rvBottom, @NonNull RelativeLayout rvVenue, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline, @NonNull TextView tvDistance, @NonNull TextView tvNickname,
      @NonNull TextView tvReduceAddress) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.lvEnd = lvEnd;
    this.lvUser = lvUser;
    this.rvBottom = rvBottom;
    this.rvVenue = rvVenue;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvReduceAddress = tvReduceAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartyBottomWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartyBottomWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // expects; parent, when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.skeleton_party_bottom_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartyBottomWholeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if ivPicture, lvEnd and lvUser exist but rvBottom does
      // not, id holds R.id.rvBottom at the break and the remaining six ids are never looked up.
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

      id = R.id.lvUser;
      LinearLayout lvUser = ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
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

      // Reached only after all ten lookups returned non-null views.
      return new SkeletonPartyBottomWholeBinding((RelativeLayout) rootView, ivPicture, lvEnd, lvUser,
          rvBottom, rvVenue, tvContent, tvDeadline, tvDistance, tvNickname, tvReduceAddress);
    }
    // The message names only the first missing id; any further missing ids appear only after the
    // layout is corrected and bind runs again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
