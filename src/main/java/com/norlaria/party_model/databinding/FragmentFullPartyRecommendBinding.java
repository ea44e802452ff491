/*
 * Binds the fragment_full_party_recommend layout, whose root is a RelativeLayout, to typed
 * references. inflate builds the tree, then bind runs seven id lookups beneath the root. Those
 * lookups cover a RadarAnimationView, an ImageView, a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and two TextViews. It also reuses the root itself as rvRecommend. The private
 * constructor stores all eight views plus the root. A lookup that finds nothing aborts with a
 * NullPointerException naming that id, so any instance has every field set.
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

import com.norlaria.party_model.R;
import com.norlaria.party_model.widget.RadarAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFullPartyRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RadarAnimationView. The lookup's inferred cast throws
   * ClassCastException if the animation_view id names a plain View or another class.
   */
  @NonNull
  public final RadarAnimationView animationView;

  /**
   * Field names are camel-cased from the snake_case ids, so iv_notdata becomes ivNotdata; bind
   * uses the underscored R.id names.
   */
  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The same object as rootView, so getRoot() and rvRecommend return one view and changes through
   * either affect both.
   */
  @NonNull
  public final RelativeLayout rvRecommend;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTitleContent;

  private FragmentFullPartyRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RadarAnimationView animationView, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull RelativeLayout rvRecommend,
      @NonNull TextView tvSelectedNum, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvRecommend = rvRecommend;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullPartyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the fragment or caller must supply the parent when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullPartyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it; addView below
    // attaches when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_full_party_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullPartyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so the exception always names the earliest missing view
      // even if several are absent.
      id = R.id.animation_view;
      RadarAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root itself carries the rvRecommend id, so it is cast instead of searched for. id is
      // not updated here, and the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rvRecommend = (RelativeLayout) rootView;

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is cast a second time, to the same
      // type as rvRecommend.
      return new FragmentFullPartyRecommendBinding((RelativeLayout) rootView, animationView,
          ivNotdata, lvNoData, refreshLayout, rvData, rvRecommend, tvSelectedNum, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
