/*
 * Binds the item_base_head_two layout: a RelativeLayout root with an ImageView, ivShare, a nested
 * RelativeLayout, rvReturn, and a TextView, tvTitle. It reads the same rvReturn and tvTitle ids as
 * ItemBaseHeadBinding and adds ivShare, which is looked up first. inflate builds the tree, and
 * bind resolves all three children, throwing a NullPointerException that names the first missing
 * id.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class ItemBaseHeadTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ivShare id. If it is absent, bind fails before rvReturn or tvTitle are checked.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseHeadTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rvReturn = rvReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseHeadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the header root, not the parent.
    View root = inflater.inflate(R.layout.item_base_head_two, parent, false);
    if (attachToParent) {
      // Attached only when requested, and only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseHeadTwoBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // Lookups run in the order ivShare, rvReturn, tvTitle. For example, a layout lacking both
    // rvReturn and tvTitle reports rvReturn.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type.
      return new ItemBaseHeadTwoBinding((RelativeLayout) rootView, ivShare, rvReturn, tvTitle);
    }
    // id names the lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
