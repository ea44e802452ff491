/*
 * Gives typed access to a list layout: a RecyclerView and a RefreshLayout under a
 * LinearLayoutCompat root. inflate builds R.layout.callkit_fragment_base_list and passes the root
 * to bind. bind finds both children by id and throws naming the first one missing.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.RefreshLayout;

public final class CallkitFragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Looked up by id srl_contact_refresh; bind requires it, so a layout without it cannot be bound.
   */
  @NonNull
  public final RefreshLayout srlContactRefresh;

  private CallkitFragmentBaseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull RefreshLayout srlContactRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlContactRefresh = srlContactRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static CallkitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallkitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's root rather than the
    // parent; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.callkit_fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallkitFragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_list is checked before srl_contact_refresh, so if both are absent the message names
      // rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new CallkitFragmentBaseListBinding((LinearLayoutCompat) rootView, rvList,
          srlContactRefresh);
    }
    // getResourceName gives the package:id/entry form of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
