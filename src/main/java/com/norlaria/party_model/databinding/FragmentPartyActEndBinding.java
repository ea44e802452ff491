/*
 * Binds the fragment_party_act_end layout, rooted at a RelativeLayout, to four typed children.
 * inflate builds the tree and passes it to bind, which looks up ivNotdata, lvNoData, refreshLayout
 * and rvDate in that order. The private constructor runs only when all four are found. Otherwise
 * the first missing id is named in a NullPointerException.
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

public final class FragmentPartyActEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the underscored iv_notdata id; the field name is its camel-case form.
   */
  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvNoData;

  /**
   * A SmartRefreshLayout; the lookup's inferred cast throws ClassCastException if the
   * refreshLayout id belongs to another view class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  private FragmentPartyActEndBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPartyActEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyActEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The following addView attaches only when asked and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.fragment_party_act_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyActEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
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

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here rather than the missing-view error.
      return new FragmentPartyActEndBinding((RelativeLayout) rootView, ivNotdata, lvNoData,
          refreshLayout, rvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
