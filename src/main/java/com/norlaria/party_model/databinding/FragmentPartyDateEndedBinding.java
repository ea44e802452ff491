/*
 * Gives typed access to the views of the fragment_party_date_ended layout, so callers do not have
 * to look each one up again. Both inflate methods end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up four child views in a fixed order and builds
 * an instance only when all four are present, so every public field is set once and is never null
 * afterwards. The root view must be a RelativeLayout, because bind casts it to one.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPartyDateEndedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  private FragmentPartyDateEndedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotdata, @NonNull LinearLayout lvNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyDateEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyDateEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater builds layout params
    // from the parent but does not add the view; the next step decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_party_date_ended, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyDateEndedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_notdata;
      // The lookup runs through the children of rootView and their descendants, so a view with
      // this id is found at any depth below the root.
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

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      return new FragmentPartyDateEndedBinding((RelativeLayout) rootView, ivNotdata, lvNoData,
          refreshLayout, rvDate);
    }
    // getResourceName turns the stored id into a "package:id/name" string. For example, a layout
    // that has iv_notdata but lacks lvNoData yields a message ending in ":id/lvNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
