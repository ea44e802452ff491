/*
 * Binds the fragment_party_content_search layout to a root LinearLayout and nine required
 * children: four ImageViews, two LinearLayouts, a SmartRefreshLayout, a RecyclerView and a
 * TextView. Both inflate overloads pass the new tree to bind, which looks the children up in field
 * order and builds the binding only after all nine are found.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPartyContentSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igReturn;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind with all nine views non-null.
   */
  private FragmentPartyContentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igReturn, @NonNull ImageView ivEmpty, @NonNull ImageView ivNotdata,
      @NonNull ImageView ivTop, @NonNull LinearLayout lvNoData, @NonNull LinearLayout lvSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.igReturn = igReturn;
    this.ivEmpty = ivEmpty;
    this.ivNotdata = ivNotdata;
    this.ivTop = ivTop;
    this.lvNoData = lvNoData;
    this.lvSwitch = lvSwitch;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only shapes the layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_party_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyContentSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // The nine lookups run in order, and the first null leaves the block; if, for example, ivTop
    // and tvContent are both absent, the error names ivTop and the remaining five are never looked
    // up.
    missingId: {
      id = R.id.igReturn;
      // The generic result is cast on assignment, so a view with this id but not an ImageView
      // throws ClassCastException instead of breaking.
      ImageView igReturn = ViewBindings.findChildViewById(rootView, id);
      if (igReturn == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The layout id iv_notdata becomes the camel-case field ivNotdata.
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

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvSwitch;
      LinearLayout lvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvSwitch == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentPartyContentSearchBinding((LinearLayout) rootView, igReturn, ivEmpty,
          ivNotdata, ivTop, lvNoData, lvSwitch, refreshLayout, rvDate, tvContent);
    }
    // Converts the int id to its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
