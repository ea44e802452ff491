/*
 * Gives typed access to the twenty-two required child views of the item_party_recommend layout,
 * whose root is a LinearLayout. The children mix ImageViews, LinearLayout and RelativeLayout
 * containers, the RoundImageView rvCover and many TextViews. inflate turns the layout resource
 * into a view tree and passes its root to bind; bind resolves the children one ID at a time and
 * only then calls the private constructor, so a returned binding has no null view field. A layout
 * lacking any of these IDs makes bind throw instead of returning.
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

public final class ItemPartyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised layout ID spelling; this is a TextView, while lvActivityTime is the
   * LinearLayout bound to a separate ID.
   */
  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivPicture;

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

  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvDate;

  /**
   * Bound to the layout ID top_ry; like iv_sex and lv_sex, the underscore form of the ID becomes a
   * camel-case field name.
   */
  @NonNull
  public final RelativeLayout topRy;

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

  /**
   * tvOnLine and tvOnline differ only in letter case but are bound to separate IDs of different
   * types: tvOnLine is a TextView and tvOnline an ImageView, so a caller setting text or an image
   * must pick the matching one.
   */
  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final TextView tvPlace;

  /**
   * Parameter order must match the positional call at the end of bind; many neighbouring
   * parameters share a type, so a swap would compile and silently bind the wrong views.
   */
  private ItemPartyRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView ivLove, @NonNull ImageView ivOffline, @NonNull ImageView ivPicture,
      @NonNull ImageView ivSex, @NonNull LinearLayout lvActivityTime,
      @NonNull RelativeLayout lvSex, @NonNull LinearLayout lvStealth, @NonNull LinearLayout lvVenue,
      @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate,
      @NonNull RelativeLayout topRy, @NonNull TextView tvActivity, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvDeadline,
      @NonNull TextView tvKilometers, @NonNull TextView tvNextStep, @NonNull TextView tvOnLine,
      @NonNull ImageView tvOnline, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.ivLove = ivLove;
    this.ivOffline = ivOffline;
    this.ivPicture = ivPicture;
    this.ivSex = ivSex;
    this.lvActivityTime = lvActivityTime;
    this.lvSex = lvSex;
    this.lvStealth = lvStealth;
    this.lvVenue = lvVenue;
    this.rvCover = rvCover;
    this.rvDate = rvDate;
    this.topRy = topRy;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvKilometers = tvKilometers;
    this.tvNextStep = tvNextStep;
    this.tvOnLine = tvOnLine;
    this.tvOnline = tvOnline;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved here; a container
    // that adds the view later supplies its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root; with true, LayoutInflater would hand
    // back the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_party_recommend, parent, false);
    // addView is called on parent, so attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it at the failing ID for the
    // throw below; the lookups run in the same order as the constructor parameters.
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

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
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

      id = R.id.top_ry;
      RelativeLayout topRy = ViewBindings.findChildViewById(rootView, id);
      if (topRy == null) {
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

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      // Uses the same generic lookup as the TextViews; because the declared type is ImageView, the
      // layout element must be an ImageView or the assignment fails with ClassCastException.
      id = R.id.tvOnline;
      ImageView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast requires the inflated
      // root element to be a LinearLayout.
      return new ItemPartyRecommendBinding((LinearLayout) rootView, ActivityTime, ivLove, ivOffline,
          ivPicture, ivSex, lvActivityTime, lvSex, lvStealth, lvVenue, rvCover, rvDate, topRy,
          tvActivity, tvAddress, tvAge, tvContent, tvDeadline, tvKilometers, tvNextStep, tvOnLine,
          tvOnline, tvPlace);
    }
    // For example, a layout without top_ry stops at that lookup with id equal to R.id.top_ry, and
    // the message reads "Missing required view with ID: " followed by a name ending in id/top_ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
