/*
 * Gives typed access to the views of the party-details layout, so callers never look them up by id
 * themselves. There are two ways in: inflate builds R.layout.activity_party_details and passes the
 * new tree to bind, or a caller runs bind on a tree it has already inflated. bind looks up each
 * required id below the given root in a fixed order and throws at the first one it cannot find.
 * The private constructor is reached only after every lookup has succeeded, so a returned binding
 * has all of its view fields set. getRoot hands out the outer LinearLayout, which is a different
 * view from the public rootView field.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.youth.banner.Banner;

/**
 * One instance wraps one inflated copy of the layout, and its fields are final, so a new view tree
 * needs a new call to bind.
 */
public final class ActivityPartyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvRotationChart;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvShare;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final LinearLayout lvUser;

  @NonNull
  public final LinearLayout lvWhole;

  /**
   * This is not the layout root. It is the descendant HeadZoomScrollView whose id is
   * R.id.rootView, nested inside rootView_.
   */
  @NonNull
  public final HeadZoomScrollView rootView;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvCartography;

  @NonNull
  public final RelativeLayout rvNextStep;

  @NonNull
  public final RelativeLayout rvVenue;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAsl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItSTime;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvReduceAddress;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final MapView viewMap;

  /**
   * Private, so the only instances are those that bind builds. The parameter order must match the
   * argument list in bind's return statement, because many arguments share a type and a swap would
   * still compile.
   */
  private ActivityPartyDetailsBinding(@NonNull LinearLayout rootView_, @NonNull Banner banner,
      @NonNull ImageView ivInvite, @NonNull ImageView ivMore, @NonNull ImageView ivOffline,
      @NonNull ImageView ivPicture, @NonNull ImageView ivReturn, @NonNull ImageView ivSex,
      @NonNull LinearLayout lvBottom, @NonNull LinearLayout lvEnd,
      @NonNull LinearLayout lvRotationChart, @NonNull RelativeLayout lvSex,
      @NonNull LinearLayout lvShare, @NonNull LinearLayout lvStealth, @NonNull LinearLayout lvUser,
      @NonNull LinearLayout lvWhole, @NonNull HeadZoomScrollView rootView,
      @NonNull LinearLayout rvBottom, @NonNull RelativeLayout rvCartography,
      @NonNull RelativeLayout rvNextStep, @NonNull RelativeLayout rvVenue, @NonNull TextView tvAge,
      @NonNull TextView tvAsl, @NonNull TextView tvContent, @NonNull TextView tvDistance,
      @NonNull TextView tvItSTime, @NonNull TextView tvMap, @NonNull TextView tvNextStep,
      @NonNull TextView tvNickname, @NonNull TextView tvOnLine, @NonNull TextView tvPreview,
      @NonNull TextView tvReduceAddress, @NonNull TextView tvSupplement,
      @NonNull MapView viewMap) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.ivInvite = ivInvite;
    this.ivMore = ivMore;
    this.ivOffline = ivOffline;
    this.ivPicture = ivPicture;
    this.ivReturn = ivReturn;
    this.ivSex = ivSex;
    this.lvBottom = lvBottom;
    this.lvEnd = lvEnd;
    this.lvRotationChart = lvRotationChart;
    this.lvSex = lvSex;
    this.lvShare = lvShare;
    this.lvStealth = lvStealth;
    this.lvUser = lvUser;
    this.lvWhole = lvWhole;
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvCartography = rvCartography;
    this.rvNextStep = rvNextStep;
    this.rvVenue = rvVenue;
    this.tvAge = tvAge;
    this.tvAsl = tvAsl;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvItSTime = tvItSTime;
    this.tvMap = tvMap;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvOnLine = tvOnLine;
    this.tvPreview = tvPreview;
    this.tvReduceAddress = tvReduceAddress;
    this.tvSupplement = tvSupplement;
    this.viewMap = viewMap;
  }

  /**
   * Returns the outermost view to attach or pass to setContentView. Code that means the scroll
   * view must use the rootView field instead.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container,
   * and the caller must place it somewhere.
   */
  @NonNull
  public static ActivityPartyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it. The
   * layout is always inflated unattached, even when attaching is requested, and is added only
   * afterward. That way bind sees the layout's own root rather than the parent, while a non-null
   * parent still supplies LayoutParams during inflation.
   */
  @NonNull
  public static ActivityPartyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_party_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a layout that lacks any id listed here fails as soon as
   * it is bound. Lookups search below rootView, so a view with one of these ids elsewhere in the
   * window is not picked up.
   */
  @NonNull
  public static ActivityPartyDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw after
    // it. id is assigned just before each lookup, so at the break it holds the failing id. For
    // example, if banner is found but ivInvite is not, id equals R.id.ivInvite when control
    // reaches the message.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // The id is iv_sex while the field is ivSex. Renaming the id in the layout means changing
      // this constant as well.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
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

      // This view is a RelativeLayout even though the neighbouring lv fields are LinearLayouts.
      // The generic lookup returns whatever type the local variable declares, so a mismatch with
      // the layout would fail with a ClassCastException, not with the missing-view exception.
      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvShare;
      LinearLayout lvShare = ViewBindings.findChildViewById(rootView, id);
      if (lvShare == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.lvUser;
      LinearLayout lvUser = ViewBindings.findChildViewById(rootView, id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.lvWhole;
      LinearLayout lvWhole = ViewBindings.findChildViewById(rootView, id);
      if (lvWhole == null) {
        break missingId;
      }

      // The local is named scrollView because the parameter already uses the name rootView. It
      // becomes the public rootView field, a descendant of the root and not the root itself.
      id = R.id.rootView;
      HeadZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      LinearLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvCartography;
      RelativeLayout rvCartography = ViewBindings.findChildViewById(rootView, id);
      if (rvCartography == null) {
        break missingId;
      }

      id = R.id.rvNextStep;
      RelativeLayout rvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStep == null) {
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

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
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

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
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

      // The map view is bound like the others. Its lifecycle calls are left to whoever holds this
      // binding.
      id = R.id.view_map;
      MapView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      // Runs only after all 33 lookups have succeeded. The cast assumes the layout's top element
      // is a LinearLayout; if it is not, a ClassCastException is thrown here instead of the
      // missing-view exception.
      return new ActivityPartyDetailsBinding((LinearLayout) rootView, banner, ivInvite, ivMore,
          ivOffline, ivPicture, ivReturn, ivSex, lvBottom, lvEnd, lvRotationChart, lvSex, lvShare,
          lvStealth, lvUser, lvWhole, scrollView, rvBottom, rvCartography, rvNextStep, rvVenue, tvAge,
          tvAsl, tvContent, tvDistance, tvItSTime, tvMap, tvNextStep, tvNickname, tvOnLine,
          tvPreview, tvReduceAddress, tvSupplement, viewMap);
    }
    // Turns the numeric id back into its "package:type/entry" name, so the message reads as the id
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view. Callers that catch it cannot
    // tell it apart from other null dereferences by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
