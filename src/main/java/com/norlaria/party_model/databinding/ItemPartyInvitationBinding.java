/*
 * Holds typed references to the seventeen required child views of the item_party_invitation
 * layout, whose root is a LinearLayout. A caller gets an instance either from inflate, which
 * builds the view tree from the layout resource and passes its root to bind, or by calling bind on
 * a view that is already inflated. bind looks up each child by ID in a fixed order and calls the
 * private constructor only when every lookup succeeds; otherwise it throws. The fields are final,
 * so one binding stays tied to the tree that getRoot returns.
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
 * 邀请Item
 */
public final class ItemPartyInvitationBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivOffline;

  /**
   * Bound to the layout ID iv_sex; the underscore form of the ID becomes a camel-case field name,
   * as lv_sex does for lvSex.
   */
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * RoundImageView comes from base_model rather than the platform, so the layout element must be
   * of that class; the unchecked generic lookup in bind fails with ClassCastException on a
   * different type.
   */
  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvDate;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvKilometers;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before this call.
   */
  private ItemPartyInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLove,
      @NonNull ImageView ivOffline, @NonNull ImageView ivSex,
      @NonNull LinearLayout lvActivityTime, @NonNull RelativeLayout lvSex,
      @NonNull LinearLayout lvStealth, @NonNull LinearLayout lvVenue,
      @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate, @NonNull TextView tvAge,
      @NonNull TextView tvHeight, @NonNull TextView tvKilometers, @NonNull TextView tvNextStep,
      @NonNull TextView tvNickname, @NonNull TextView tvOnLine, @NonNull TextView tvPlace,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivLove = ivLove;
    this.ivOffline = ivOffline;
    this.ivSex = ivSex;
    this.lvActivityTime = lvActivityTime;
    this.lvSex = lvSex;
    this.lvStealth = lvStealth;
    this.lvVenue = lvVenue;
    this.rvCover = rvCover;
    this.rvDate = rvDate;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvKilometers = tvKilometers;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvOnLine = tvOnLine;
    this.tvPlace = tvPlace;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container,
    // which suits callers that size or attach the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the item root; with true, LayoutInflater
    // would return the parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_party_invitation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyInvitationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found; falling through to the return means all seventeen were present.
    missingId: {
      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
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

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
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

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout root element to be a LinearLayout; another root type fails
      // here with ClassCastException instead of the missing-ID message.
      return new ItemPartyInvitationBinding((LinearLayout) rootView, ivLove, ivOffline, ivSex,
          lvActivityTime, lvSex, lvStealth, lvVenue, rvCover, rvDate, tvAge, tvHeight, tvKilometers,
          tvNextStep, tvNickname, tvOnLine, tvPlace, tvWeight);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a layout
    // lacking lv_sex yields "Missing required view with ID: " followed by a name ending in
    // id/lv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
