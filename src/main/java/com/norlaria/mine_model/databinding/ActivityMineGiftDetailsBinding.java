/*
 * Binds the activity_mine_gift_details layout: a RelativeLayout containing a header include, a
 * SmartRefreshLayout, a RecyclerView, and a no-data LinearLayout with an image. Either inflate
 * overload builds the tree and calls bind. bind resolves the five children in a fixed order,
 * converting the header into an ItemMineHeadBinding, and creates the object only after every
 * lookup has succeeded. If a lookup fails, it throws a NullPointerException that names the
 * resource of the first id it could not find.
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

public final class ActivityMineGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  /**
   * Stored as the library's own type, so its methods need no cast at the call site.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Private, so callers cannot pass views that were never checked by bind.
   */
  private ActivityMineGiftDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGift) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is given only for layout params, while attachment is left to the check below. This
    // avoids the inflater returning the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_mine_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGiftDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the code after the block always reports the step
      // that failed.
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // Wrapping happens right after the header is found. Later lookups still search the whole
      // root, not the header.
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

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

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMineGiftDetailsBinding((RelativeLayout) rootView, binding_Head, ivNotdata,
          lvNoData, refreshLayout, rvGift);
    }
    // getResourceName gives "package:id/entry". For example, a missing rvGift is reported with a
    // name ending in ":id/rvGift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
