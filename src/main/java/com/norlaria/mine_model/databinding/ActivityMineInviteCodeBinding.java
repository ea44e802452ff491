/*
 * Gives typed access to the views of the activity_mine_invite_code layout, rooted in a
 * RelativeLayout. The layout holds a header include, a no-data block with an image, a LinearLayout
 * around a TextView for the invite code, and a SmartRefreshLayout with a RecyclerView. inflate
 * produces the tree and passes it to bind. bind resolves the seven children in the order of the
 * constructor's parameters and either returns a fully populated instance or throws with the first
 * missing id. The instance keeps only references, and the views' content is set elsewhere.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.mine_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included header, so its children are one field access away.
   */
  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lyInviteCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list view, found under the rv_data id.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Only bind calls this, once all seven lookups have produced views.
   */
  private ActivityMineInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvNoData, @NonNull LinearLayout lyInviteCode,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.Head = Head;
    this.ivNotdata = ivNotdata;
    this.lvNoData = lvNoData;
    this.lyInviteCode = lyInviteCode;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps the return value the inflated
    // root in both cases. When the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // Any failed lookup leaves the block at once, so no binding is built from a partial set of
    // views.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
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

      id = R.id.ly_invite_code;
      // The declared LinearLayout type is applied as a cast on assignment. A different view class
      // at ly_invite_code throws ClassCastException here.
      LinearLayout lyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (lyInviteCode == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActivityMineInviteCodeBinding((RelativeLayout) rootView, binding_Head, ivNotdata,
          lvNoData, lyInviteCode, refreshLayout, rvData, tvInviteCode);
    }
    // id still holds the last value set before the break, so a missing tv_invite_code is reported
    // as ":id/tv_invite_code" with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
