/*
 * Holds typed references to the views of the activity_party_others layout so callers need no
 * repeated id lookups. The inflate overloads build the layout into a view tree and pass it to
 * bind. bind finds each of the 43 child views by id and hands them, with the root, to the private
 * constructor, which is the only way an instance gets built. If any required view is absent, bind
 * throws before an object exists, so every public field of a returned binding points at a view
 * that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.HeadZoomScrollView;
import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityPartyOthersBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot. The trailing underscore keeps it apart
   * from the public field rootView, which is a child view looked up by the id rootView and is not
   * the root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView ivImIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvAuthentication;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvHobby;

  @NonNull
  public final LinearLayout lvIcon;

  @NonNull
  public final RelativeLayout lvNoData;

  @NonNull
  public final LinearLayout lvRotationChart;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvShare;

  @NonNull
  public final LinearLayout lvSign;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final LinearLayout lvWhole;

  @NonNull
  public final LinearLayout lySuspendMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The child HeadZoomScrollView found under the id rootView. It sits inside rootView_, so calling
   * code that wants the top of the hierarchy must use getRoot() rather than this field.
   */
  @NonNull
  public final HeadZoomScrollView rootView;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RelativeLayout rvVenue;

  @NonNull
  public final RelativeLayout ryBt;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBlockedUser;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHobby;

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
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWeightHeight;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked there.
   * The parameter order must match the argument list in bind's return statement, since most
   * parameters share a type and a swap would still compile but wire the wrong views.
   */
  private ActivityPartyOthersBinding(@NonNull LinearLayout rootView_, @NonNull Banner banner,
      @NonNull TextView contentTitle, @NonNull ImageView ivImIcon, @NonNull ImageView ivMore,
      @NonNull ImageView ivNotdata, @NonNull ImageView ivOffline, @NonNull ImageView ivPicture,
      @NonNull ImageView ivReturn, @NonNull ImageView ivSex,
      @NonNull LinearLayout lvAuthentication, @NonNull LinearLayout lvBottom,
      @NonNull LinearLayout lvCity, @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvHobby,
      @NonNull LinearLayout lvIcon, @NonNull RelativeLayout lvNoData,
      @NonNull LinearLayout lvRotationChart, @NonNull RelativeLayout lvSex,
      @NonNull LinearLayout lvShare, @NonNull LinearLayout lvSign, @NonNull LinearLayout lvStealth,
      @NonNull LinearLayout lvWhole, @NonNull LinearLayout lySuspendMessage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HeadZoomScrollView rootView,
      @NonNull LinearLayout rvBottom, @NonNull RelativeLayout rvChat, @NonNull RecyclerView rvDate,
      @NonNull RelativeLayout rvVenue, @NonNull RelativeLayout ryBt, @NonNull TextView tvAge,
      @NonNull TextView tvBlockedUser, @NonNull TextView tvCity, @NonNull TextView tvDistance,
      @NonNull TextView tvHobby, @NonNull TextView tvNextStep, @NonNull TextView tvNickname,
      @NonNull TextView tvOnLine, @NonNull TextView tvPreview, @NonNull TextView tvReduceAddress,
      @NonNull TextView tvSchool, @NonNull TextView tvSign, @NonNull TextView tvWeightHeight) {
    // Fields are final and set once here. A binding therefore keeps the views it was built with
    // even if the view tree is changed later.
    this.rootView_ = rootView_;
    this.banner = banner;
    this.contentTitle = contentTitle;
    this.ivImIcon = ivImIcon;
    this.ivMore = ivMore;
    this.ivNotdata = ivNotdata;
    this.ivOffline = ivOffline;
    this.ivPicture = ivPicture;
    this.ivReturn = ivReturn;
    this.ivSex = ivSex;
    this.lvAuthentication = lvAuthentication;
    this.lvBottom = lvBottom;
    this.lvCity = lvCity;
    this.lvEnd = lvEnd;
    this.lvHobby = lvHobby;
    this.lvIcon = lvIcon;
    this.lvNoData = lvNoData;
    this.lvRotationChart = lvRotationChart;
    this.lvSex = lvSex;
    this.lvShare = lvShare;
    this.lvSign = lvSign;
    this.lvStealth = lvStealth;
    this.lvWhole = lvWhole;
    this.lySuspendMessage = lySuspendMessage;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvChat = rvChat;
    this.rvDate = rvDate;
    this.rvVenue = rvVenue;
    this.ryBt = ryBt;
    this.tvAge = tvAge;
    this.tvBlockedUser = tvBlockedUser;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvHobby = tvHobby;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvOnLine = tvOnLine;
    this.tvPreview = tvPreview;
    this.tvReduceAddress = tvReduceAddress;
    this.tvSchool = tvSchool;
    this.tvSign = tvSign;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not the scroll view held in rootView. This is the view to
    // pass to setContentView or to add to a parent.
    return rootView_;
  }

  @NonNull
  public static ActivityPartyOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. Layout params on the root are then
    // not resolved against any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, even when attachToParent is true. Attachment is done
    // by hand just below, so that inflate itself always returns the layout root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_party_others, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call on a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing-view exception leaves the new root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that was inflated elsewhere. The view must be the root
   * of this layout, or one with the same ids beneath it.
   */
  @NonNull
  public static ActivityPartyOthersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs. Reaching the end of the block means all 43 lookups succeeded and the method returns
    // from inside it.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but of a different class throws ClassCastException here rather than being skipped.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.ivImIcon;
      ImageView ivImIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The resource id uses underscores (iv_notdata) while the field is camel case. The same
      // holds for iv_sex and lv_sex below, so renaming an id in the XML means changing the id
      // constant here, not the field name.
      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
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

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvAuthentication;
      LinearLayout lvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthentication == null) {
        break missingId;
      }

      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.lvCity;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvHobby;
      LinearLayout lvHobby = ViewBindings.findChildViewById(rootView, id);
      if (lvHobby == null) {
        break missingId;
      }

      id = R.id.lvIcon;
      LinearLayout lvIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvIcon == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      RelativeLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvRotationChart;
      LinearLayout lvRotationChart = ViewBindings.findChildViewById(rootView, id);
      if (lvRotationChart == null) {
        break missingId;
      }

      // Declared as RelativeLayout although its name starts like the LinearLayout fields. The type
      // comes from the XML element, so the lookup succeeds only if lv_sex is a RelativeLayout.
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

      id = R.id.lvSign;
      LinearLayout lvSign = ViewBindings.findChildViewById(rootView, id);
      if (lvSign == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.lvWhole;
      LinearLayout lvWhole = ViewBindings.findChildViewById(rootView, id);
      if (lvWhole == null) {
        break missingId;
      }

      id = R.id.lySuspendMessage;
      LinearLayout lySuspendMessage = ViewBindings.findChildViewById(rootView, id);
      if (lySuspendMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named zoomScrollView because rootView is already this method's parameter.
      // Reusing that name would shadow the root and break every lookup after this one.
      HeadZoomScrollView zoomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zoomScrollView == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      LinearLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RelativeLayout rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvVenue;
      RelativeLayout rvVenue = ViewBindings.findChildViewById(rootView, id);
      if (rvVenue == null) {
        break missingId;
      }

      id = R.id.ryBt;
      RelativeLayout ryBt = ViewBindings.findChildViewById(rootView, id);
      if (ryBt == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBlockedUser;
      TextView tvBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUser == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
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

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If, for example, both banner and
      // tvWeightHeight were missing, only banner would be named in the error.
      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityPartyOthersBinding((LinearLayout) rootView, banner, contentTitle,
          ivImIcon, ivMore, ivNotdata, ivOffline, ivPicture, ivReturn, ivSex, lvAuthentication,
          lvBottom, lvCity, lvEnd, lvHobby, lvIcon, lvNoData, lvRotationChart, lvSex, lvShare,
          lvSign, lvStealth, lvWhole, lySuspendMessage, refreshLayout, zoomScrollView, rvBottom,
          rvChat, rvDate, rvVenue, ryBt, tvAge, tvBlockedUser, tvCity, tvDistance, tvHobby,
          tvNextStep, tvNickname, tvOnLine, tvPreview, tvReduceAddress, tvSchool, tvSign,
          tvWeightHeight);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName turns that numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that a layout lacking a required view fails at bind time,
    // never later when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
