/*
 * Ties the fragment_party_date_ongoing layout to four typed fields: a no-data image, its
 * LinearLayout container, a SmartRefreshLayout and a RecyclerView. Inflation always goes through
 * bind, which either returns a fully populated instance or throws a NullPointerException naming
 * the first id it could not find. The root is cast to RelativeLayout, so the layout's top element
 * has to be one. The class has the same shape as the ended-state binding but reads a different
 * layout resource.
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

public final class FragmentPartyDateOngoingBinding implements ViewBinding {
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

  private FragmentPartyDateOngoingBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPartyDateOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a container and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyDateOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here, even when the caller asks for attachment, so the adding
    // is done explicitly below and only after a successful inflate.
    View root = inflater.inflate(R.layout.fragment_party_date_ongoing, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true but parent is null, so callers that ask for
      // attachment must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyDateOngoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_notdata;
      // Views are checked in declaration order. If several are missing, only the first one
      // (iv_notdata here) is reported.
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

      // Construction happens only after every lookup has succeeded, so no instance ever exists
      // with a null field.
      return new FragmentPartyDateOngoingBinding((RelativeLayout) rootView, ivNotdata, lvNoData,
          refreshLayout, rvDate);
    }
    // The id left by the failed check is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
