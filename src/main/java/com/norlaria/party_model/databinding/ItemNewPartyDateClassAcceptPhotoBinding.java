/*
 * Wraps the item_new_party_date_class_accept_photo layout so callers reach its eleven named child
 * views through typed final fields instead of looking them up again. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and creates an instance only when every lookup succeeds. The first id not found becomes a
 * NullPointerException naming that resource. The layout root must be a LinearLayout, because bind
 * casts it to one for both rootView and item.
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

public final class ItemNewPartyDateClassAcceptPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind casts the root view once for this field and once for
   * the root, so item has no lookup of its own and can never be missing.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvIsNew;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final RelativeLayout rvNextStep;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttendFlag;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWeightHeight;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. Each field is final and set once here.
   */
  private ItemNewPartyDateClassAcceptPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView ivInvite, @NonNull ImageView ivPicture,
      @NonNull ImageView ivSex, @NonNull LinearLayout lvIsNew, @NonNull RelativeLayout lvSex,
      @NonNull RelativeLayout rvNextStep, @NonNull TextView tvAge, @NonNull TextView tvAttendFlag,
      @NonNull TextView tvNextStep, @NonNull TextView tvNickname, @NonNull TextView tvWeightHeight) {
    this.rootView = rootView;
    this.item = item;
    this.ivInvite = ivInvite;
    this.ivPicture = ivPicture;
    this.ivSex = ivSex;
    this.lvIsNew = lvIsNew;
    this.lvSex = lvSex;
    this.rvNextStep = rvNextStep;
    this.tvAge = tvAge;
    this.tvAttendFlag = tvAttendFlag;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Passing parent still lets the root's layout parameters be built for
    // that container.
    View root = inflater.inflate(R.layout.item_new_party_date_class_accept_photo, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a missing child throws after the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ItemNewPartyDateClassAcceptPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that was searched for.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The ids here use underscores while the fields are camel-cased: iv_sex gives ivSex, lv_sex
      // gives lvSex, and tv_AttendFlag gives tvAttendFlag. Search the layout by id, not by field
      // name.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvIsNew;
      LinearLayout lvIsNew = ViewBindings.findChildViewById(rootView, id);
      if (lvIsNew == null) {
        break missingId;
      }

      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.rvNextStep;
      RelativeLayout rvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStep == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_AttendFlag;
      TextView tvAttendFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendFlag == null) {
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

      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null, so every @NonNull field gets a real
      // view.
      return new ItemNewPartyDateClassAcceptPhotoBinding((LinearLayout) rootView, item, ivInvite,
          ivPicture, ivSex, lvIsNew, lvSex, rvNextStep, tvAge, tvAttendFlag, tvNextStep, tvNickname,
          tvWeightHeight);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tvAge gives a message ending in the name for R.id.tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
