/*
 * Gives typed, non-null access to the views of the activity_mine_withdrawal_records layout: the
 * header as an ItemMineHeadBinding, a SmartRefreshLayout from com.scwang.smart.refresh.layout, a
 * RecyclerView, a LinearLayout and an ImageView. bind checks them in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds the binding through the
 * private constructor, keeping the RelativeLayout root for getRoot.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.mine_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  /**
   * Typed as the library's SmartRefreshLayout, so bind requires that class or a subclass under
   * refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawalRecords;

  private ActivityMineWithdrawalRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWithdrawalRecords) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawalRecords = rvWithdrawalRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root is what reaches bind; a true flag adds
    // it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_withdrawal_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      // Snake-case ids such as iv_notdata and refresh_layout are looked up by their own names and
      // only mapped to camel-case field names.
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvWithdrawalRecords;
      RecyclerView rvWithdrawalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalRecords == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; another root type throws ClassCastException here.
      return new ActivityMineWithdrawalRecordsBinding((RelativeLayout) rootView, binding_Head,
          ivNotdata, lvNoData, refreshLayout, rvWithdrawalRecords);
    }
    // On a break id holds the first missing view, e.g. R.id.lvNoData when only that one is absent,
    // which getResourceName turns into a package:id/lvNoData name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
