/*
 * Gives typed access to five views of the fragment_party_release_new layout: a no-data image and
 * its container, a SmartRefreshLayout, a RecyclerView and a title TextView. The inflate methods
 * create the view tree and pass it to bind. bind searches below the root for each id in turn and
 * constructs the binding only when none is missing. Unlike the date-list bindings, the root here
 * must be a LinearLayout, because bind casts it to one.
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

public final class FragmentPartyReleaseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView title;

  private FragmentPartyReleaseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotdata, @NonNull LinearLayout lvNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyReleaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no container and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyReleaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned root stays the inflated view itself;
    // attachment is handled separately.
    View root = inflater.inflate(R.layout.fragment_party_release_new, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a non-null parent, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyReleaseNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_notdata;
      // The id iv_notdata fills the field ivNotdata. The resource name keeps the underscore, so an
      // error message for this view names iv_notdata.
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

      // title is the last view checked. It is reported only if all four earlier views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPartyReleaseNewBinding((LinearLayout) rootView, ivNotdata, lvNoData,
          refreshLayout, rvDate, title);
    }
    // The resource name of the failed id becomes part of the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
