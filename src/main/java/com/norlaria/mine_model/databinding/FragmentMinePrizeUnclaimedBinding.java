/*
 * Binds the fragment_mine_prize_unclaimed layout: a RelativeLayout root containing a refresh
 * layout, a RecyclerView, and an empty-state image and container. inflate creates the view tree
 * and passes its root to bind. bind looks up the four required views beneath the root in field
 * order and throws on the first absent one, so a returned object has every field set.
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

public final class FragmentMinePrizeUnclaimedBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, and only once every lookup has returned non-null.
   */
  private FragmentMinePrizeUnclaimedBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePrizeUnclaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_mine_prize_unclaimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePrizeUnclaimedBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id still in "id".
    int id;
    // Lookups run in the order ivNotdata, lvNoData, refreshLayout, rvDate; if lvNoData and rvDate
    // are both absent, only lvNoData is reported.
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

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // instead of the missing-id error.
      return new FragmentMinePrizeUnclaimedBinding((RelativeLayout) rootView, ivNotdata, lvNoData,
          refreshLayout, rvDate);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
