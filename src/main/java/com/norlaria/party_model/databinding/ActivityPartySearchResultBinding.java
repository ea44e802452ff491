/*
 * Binds the views of the activity_party_search_result layout, whose root is a RelativeLayout, into
 * typed public fields. inflate inflates the layout and passes its root to bind. bind looks up nine
 * child views by id in a fixed order, among them a SmartRefreshLayout and a RecyclerView, and
 * builds the instance through the private constructor. Lookup stops at the first absent view and
 * throws, so a returned binding never holds a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜索结果界面
 *
 */
public final class ActivityPartySearchResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igFilter;

  @NonNull
  public final ImageView igReturn;

  @NonNull
  public final ImageView igSearch;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  /**
   * Typed as the smart refresh library's SmartRefreshLayout. Because the lookup is generic, the
   * view with this id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOnLineDate;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityPartySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igFilter, @NonNull ImageView igReturn, @NonNull ImageView igSearch,
      @NonNull ImageView ivNotdata, @NonNull LinearLayout lvNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOnLineDate,
      @NonNull TextView tvSelectedNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.igFilter = igFilter;
    this.igReturn = igReturn;
    this.igSearch = igSearch;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvOnLineDate = rvOnLineDate;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. When attachToParent is true, the
    // root is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_party_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Field names do not always match ids: igFilter is looked up under ig_filter, igSearch under
    // ig_search and ivNotdata under iv_notdata, while the rest use their camel-case names.
    // Renaming an id in the layout means changing the matching R.id reference here as well.
    missingId: {
      id = R.id.ig_filter;
      ImageView igFilter = ViewBindings.findChildViewById(rootView, id);
      if (igFilter == null) {
        break missingId;
      }

      id = R.id.igReturn;
      ImageView igReturn = ViewBindings.findChildViewById(rootView, id);
      if (igReturn == null) {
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

      id = R.id.rvOnLineDate;
      RecyclerView rvOnLineDate = ViewBindings.findChildViewById(rootView, id);
      if (rvOnLineDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPartySearchResultBinding((RelativeLayout) rootView, igFilter, igReturn,
          igSearch, ivNotdata, lvNoData, refreshLayout, rvOnLineDate, tvSelectedNum, tvTitle);
    }
    // Reached only by a break, with id holding the first lookup that returned null. Example: if
    // igFilter and igReturn resolve but ig_search does not, the message names the resource for
    // R.id.ig_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
