/*
 * Binds the fragment_party_recommend layout, which has a banner, an app bar with a collapsing
 * toolbar, two RecyclerViews, a refresh layout, no-data views and several text and image views.
 * bind finds fifteen views below the root, one at a time in a fixed order. Any miss stops the
 * search and throws with that view's resource name. The sixteenth field, rvRecommend, needs no
 * lookup because it is the root RelativeLayout itself. Callers either inflate through the two
 * inflate methods, both of which end in bind, or pass an inflated root straight to bind.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentPartyRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RvTag;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final ImageView ivStateTwo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lvAuthority;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvOther;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDateZero;

  @NonNull
  public final RelativeLayout rvRecommend;

  @NonNull
  public final CollapsingToolbarLayout tabs;

  @NonNull
  public final TextView tvTitle;

  private FragmentPartyRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RvTag, @NonNull Banner banner, @NonNull ImageView ivNotdata,
      @NonNull ImageView ivStateTwo, @NonNull ImageView ivTop, @NonNull LinearLayout lvAuthority,
      @NonNull LinearLayout lvNoData, @NonNull LinearLayout lvOther,
      @NonNull AppBarLayout mAppBarLayout, @NonNull TextView message,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvDateZero, @NonNull RelativeLayout rvRecommend,
      @NonNull CollapsingToolbarLayout tabs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RvTag = RvTag;
    this.banner = banner;
    this.ivNotdata = ivNotdata;
    this.ivStateTwo = ivStateTwo;
    this.ivTop = ivTop;
    this.lvAuthority = lvAuthority;
    this.lvNoData = lvNoData;
    this.lvOther = lvOther;
    this.mAppBarLayout = mAppBarLayout;
    this.message = message;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.rvDateZero = rvDateZero;
    this.rvRecommend = rvRecommend;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout params are not derived from any parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding the view by hand, keeps the returned root
    // equal to the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_party_recommend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in the order of the constructor arguments. For example, if both banner and
      // tvTitle are absent, the exception names banner, because its check comes first.
      id = R.id.RvTag;
      RelativeLayout RvTag = ViewBindings.findChildViewById(rootView, id);
      if (RvTag == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.ivStateTwo;
      ImageView ivStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStateTwo == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lvAuthority;
      LinearLayout lvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthority == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvOther;
      LinearLayout lvOther = ViewBindings.findChildViewById(rootView, id);
      if (lvOther == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // Because this id comes from the Android framework, a missing view here is reported under
      // the android package, e.g. "android:id/message".
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvDateZero;
      RecyclerView rvDateZero = ViewBindings.findChildViewById(rootView, id);
      if (rvDateZero == null) {
        break missingId;
      }

      // The root needs no null check, because it is the root itself. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout rvRecommend = (RelativeLayout) rootView;

      id = R.id.tabs;
      CollapsingToolbarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, so the root object fills both the
      // first argument and rvRecommend.
      return new FragmentPartyRecommendBinding((RelativeLayout) rootView, RvTag, banner, ivNotdata,
          ivStateTwo, ivTop, lvAuthority, lvNoData, lvOther, mAppBarLayout, message, refreshLayout,
          rvDate, rvDateZero, rvRecommend, tabs, tvTitle);
    }
    // Only reached through a break, so id holds the lookup that failed, and it is converted to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
