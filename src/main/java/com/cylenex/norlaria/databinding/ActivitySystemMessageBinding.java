/*
 * Holds typed references to the system message screen's views under a RelativeLayout root, with
 * the header kept as a nested ItemBaseHeadBinding rather than a raw view. Inflating builds the
 * layout and calls bind. bind resolves and wraps the header first, then checks four more ids in
 * order and throws on the first one that is absent. Callers use getRoot to get the view to show.
 */
package com.cylenex.norlaria.databinding;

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

import com.norlaria.base_model.databinding.ItemBaseHeadBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included header layout rather than a view; the header's own children are
   * reached through this object.
   */
  @NonNull
  public final ItemBaseHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSystem;

  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBaseHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSystem) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvSystem = rvSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams from the parent without being
    // attached; addView then attaches it only when asked. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The found header view is wrapped before the remaining ids are checked, so anything the
      // nested bind raises comes before the checks on iv_notdata and the rest.
      ItemBaseHeadBinding binding_Head = ItemBaseHeadBinding.bind(Head);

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

      id = R.id.rv_system;
      RecyclerView rvSystem = ViewBindings.findChildViewById(rootView, id);
      if (rvSystem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySystemMessageBinding((RelativeLayout) rootView, binding_Head, ivNotdata,
          lvNoData, refreshLayout, rvSystem);
    }
    // The message names the first missing view in check order: if both rv_system and lvNoData are
    // absent, it reports lvNoData because lvNoData is tested first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
