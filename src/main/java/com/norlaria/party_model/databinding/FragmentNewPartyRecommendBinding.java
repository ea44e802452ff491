/*
 * Binds the fragment_new_party_recommend layout, rooted at a RelativeLayout, to typed view
 * references. inflate builds the tree, and bind performs 23 id lookups beneath the root, stopping
 * at the first one that returns null. The root is reused as rvRecommend instead of being searched
 * for. The 24 views and the root are then passed, in a fixed positional order, to the private
 * constructor. Callers get either a fully populated holder or a NullPointerException naming the
 * first missing id.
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

public final class FragmentNewPartyRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ids like ig_filter and ig_search are written with underscores in R.id but camel-cased here as
   * field names.
   */
  @NonNull
  public final ImageView igFilter;

  @NonNull
  public final ImageView igSearch;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lvAge;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvOther;

  @NonNull
  public final LinearLayout lvSex;

  @NonNull
  public final LinearLayout lyNewPublish;

  /**
   * From the Material appbar library; the lookup's inferred cast throws ClassCastException if the
   * mAppBarLayout id is on another view class.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * A SmartRefreshLayout, matched by the refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvDate and rvOnLineDate are two separate RecyclerViews found by their own ids.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvOnLineDate;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvRecommend;

  /**
   * Typed as CollapsingToolbarLayout and found by the tabs id; the field type follows the layout
   * element, not the name.
   */
  @NonNull
  public final CollapsingToolbarLayout tabs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Takes 25 arguments, many of the same type, so swapping two TextView or LinearLayout arguments
   * in bind's call compiles without error but binds the wrong views. The argument order must track
   * the parameter order exactly.
   */
  private FragmentNewPartyRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igFilter, @NonNull ImageView igSearch, @NonNull ImageView ivNotdata,
      @NonNull ImageView ivTop, @NonNull LinearLayout lvAge, @NonNull LinearLayout lvCity,
      @NonNull LinearLayout lvNoData, @NonNull LinearLayout lvOther, @NonNull LinearLayout lvSex,
      @NonNull LinearLayout lyNewPublish, @NonNull AppBarLayout mAppBarLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvOnLineDate, @NonNull RelativeLayout rvRecommend,
      @NonNull CollapsingToolbarLayout tabs, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvComplete, @NonNull TextView tvReset, @NonNull TextView tvSelectedNum,
      @NonNull TextView tvSex, @NonNull TextView tvTitle, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.igFilter = igFilter;
    this.igSearch = igSearch;
    this.ivNotdata = ivNotdata;
    this.ivTop = ivTop;
    this.lvAge = lvAge;
    this.lvCity = lvCity;
    this.lvNoData = lvNoData;
    this.lvOther = lvOther;
    this.lvSex = lvSex;
    this.lyNewPublish = lyNewPublish;
    this.mAppBarLayout = mAppBarLayout;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.rvOnLineDate = rvOnLineDate;
    this.rvRecommend = rvRecommend;
    this.tabs = tabs;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
    this.tvSelectedNum = tvSelectedNum;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPartyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPartyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params, since attach is always false here.
    // When attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_new_party_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPartyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Every lookup searches beneath rootView independently, so ids must be unique within the
      // inflated tree for each field to get the intended view.
      id = R.id.ig_filter;
      ImageView igFilter = ViewBindings.findChildViewById(rootView, id);
      if (igFilter == null) {
        break missingId;
      }

      id = R.id.ig_search;
      ImageView igSearch = ViewBindings.findChildViewById(rootView, id);
      if (igSearch == null) {
        break missingId;
      }

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lvAge;
      LinearLayout lvAge = ViewBindings.findChildViewById(rootView, id);
      if (lvAge == null) {
        break missingId;
      }

      id = R.id.lvCity;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      // Shares the lvNoData id name with other bindings; each binding searches only its own tree,
      // so the ids do not clash across layouts.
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

      id = R.id.lvSex;
      LinearLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lyNewPublish;
      LinearLayout lyNewPublish = ViewBindings.findChildViewById(rootView, id);
      if (lyNewPublish == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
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

      id = R.id.rvOnLineDate;
      RecyclerView rvOnLineDate = ViewBindings.findChildViewById(rootView, id);
      if (rvOnLineDate == null) {
        break missingId;
      }

      // No lookup here: the root is this view. The id variable keeps the previous value, and a
      // non-RelativeLayout root throws ClassCastException at this cast.
      RelativeLayout rvRecommend = (RelativeLayout) rootView;

      // Lookups resume after the root alias. A failure from here on names the tabs id or a later
      // one.
      id = R.id.tabs;
      CollapsingToolbarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeed. rootView is cast again and passed first, while the
      // same cast value goes in as rvRecommend in the sixteenth position.
      return new FragmentNewPartyRecommendBinding((RelativeLayout) rootView, igFilter, igSearch,
          ivNotdata, ivTop, lvAge, lvCity, lvNoData, lvOther, lvSex, lyNewPublish, mAppBarLayout,
          refreshLayout, rvDate, rvOnLineDate, rvRecommend, tabs, tvAge, tvCity, tvComplete, tvReset,
          tvSelectedNum, tvSex, tvTitle, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
