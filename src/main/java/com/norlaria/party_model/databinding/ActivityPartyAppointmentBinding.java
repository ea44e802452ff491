/*
 * Gives typed access to the views of the activity_party_appointment layout under its
 * RelativeLayout root: a header binding, an empty-state image and container, a SmartRefreshLayout
 * and the rvDate list. inflate creates the views and calls bind. bind finds each required view by
 * ID in a fixed order and stops with a NullPointerException at the first one that is missing.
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

public final class ActivityPartyAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included header, created from the Head view during bind.
   */
  @NonNull
  public final ItemPartyHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  private ActivityPartyAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemPartyHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.Head = Head;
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
  public static ActivityPartyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root and not the parent.
    // attachToParent then adds it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_party_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its ID to id first, so a break out of this labeled block carries the ID
    // of the first view not found.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding, which validates the header's children and
      // may throw on its own.
      ItemPartyHeadBinding binding_Head = ItemPartyHeadBinding.bind(Head);

      // ivNotdata is looked up under the resource ID iv_notdata.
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

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; rootView must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityPartyAppointmentBinding((RelativeLayout) rootView, binding_Head, ivNotdata,
          lvNoData, refreshLayout, rvDate);
    }
    // The resource name of the missing ID makes the exception point at the view absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
