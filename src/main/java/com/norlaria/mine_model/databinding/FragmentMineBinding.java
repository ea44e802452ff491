/*
 * Gives typed, non-null access to the views of the fragment_mine layout, so callers read fields
 * instead of searching the view tree. The one-argument inflate forwards to the three-argument one
 * with no parent. That one inflates the layout, adds it to the parent if asked, and hands the root
 * to bind. bind resolves each required id beneath the root in a fixed order and wraps the Head
 * view in its own MineHeadBinding. It builds the object only when every lookup succeeds; otherwise
 * it throws, naming the first id that was not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norlaria.mine_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but a nested binding built from the Head view, so the head layout's children are
   * reached as fields of Head rather than by another lookup.
   */
  @NonNull
  public final MineHeadBinding Head;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView igHead;

  @NonNull
  public final ImageView igMore;

  @NonNull
  public final ImageView igShare;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNotdata;

  @NonNull
  public final LinearLayout lvActivity;

  @NonNull
  public final LinearLayout lvNoData;

  @NonNull
  public final LinearLayout lvWallet;

  @NonNull
  public final RelativeLayout lyPublish;

  @NonNull
  public final LinearLayout lyTopMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RelativeLayout rvBt;

  @NonNull
  public final RecyclerView ryMyPublish;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed only as View, so any view class at this id is accepted; callers get just the base View
   * methods unless they cast.
   */
  @NonNull
  public final View vTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null, so each field of a returned object is set.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull MineHeadBinding Head,
      @NonNull AppBarLayout appbar, @NonNull ImageView igHead, @NonNull ImageView igMore,
      @NonNull ImageView igShare, @NonNull ImageView ivBackground, @NonNull ImageView ivNotdata,
      @NonNull LinearLayout lvActivity, @NonNull LinearLayout lvNoData,
      @NonNull LinearLayout lvWallet, @NonNull RelativeLayout lyPublish,
      @NonNull LinearLayout lyTopMessage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvActivity, @NonNull RelativeLayout rvBt,
      @NonNull RecyclerView ryMyPublish, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBalance, @NonNull TextView tvGiftAmount, @NonNull TextView tvNick,
      @NonNull View vTitle, @NonNull View view) {
    this.rootView = rootView;
    this.Head = Head;
    this.appbar = appbar;
    this.igHead = igHead;
    this.igMore = igMore;
    this.igShare = igShare;
    this.ivBackground = ivBackground;
    this.ivNotdata = ivNotdata;
    this.lvActivity = lvActivity;
    this.lvNoData = lvNoData;
    this.lvWallet = lvWallet;
    this.lyPublish = lyPublish;
    this.lyTopMessage = lyTopMessage;
    this.refreshLayout = refreshLayout;
    this.rvActivity = rvActivity;
    this.rvBt = rvBt;
    this.ryMyPublish = ryMyPublish;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvGiftAmount = tvGiftAmount;
    this.tvNick = tvNick;
    this.vTitle = vTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already narrowed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of the
    // parent; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id still in "id".
    int id;
    // The labelled block lets every failed lookup jump to the single error path at its end instead
    // of repeating the throw.
    missingId: {
      id = R.id.Head;
      // findChildViewById searches only the views beneath rootView; a view with this id elsewhere
      // in the window is not found.
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The nested bind runs at once, so an exception from it ends this method before appbar is
      // looked up, and that exception reaches the caller instead of the one below.
      MineHeadBinding binding_Head = MineHeadBinding.bind(Head);

      id = R.id.appbar;
      // The result type is inferred from the variable, so a view of another class at this id
      // throws ClassCastException here instead of taking the missing-id path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ig_head;
      ImageView igHead = ViewBindings.findChildViewById(rootView, id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.ig_more;
      ImageView igMore = ViewBindings.findChildViewById(rootView, id);
      if (igMore == null) {
        break missingId;
      }

      id = R.id.ig_share;
      ImageView igShare = ViewBindings.findChildViewById(rootView, id);
      if (igShare == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_notdata;
      ImageView ivNotdata = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdata == null) {
        break missingId;
      }

      id = R.id.lvActivity;
      LinearLayout lvActivity = ViewBindings.findChildViewById(rootView, id);
      if (lvActivity == null) {
        break missingId;
      }

      id = R.id.lvNoData;
      LinearLayout lvNoData = ViewBindings.findChildViewById(rootView, id);
      if (lvNoData == null) {
        break missingId;
      }

      id = R.id.lvWallet;
      LinearLayout lvWallet = ViewBindings.findChildViewById(rootView, id);
      if (lvWallet == null) {
        break missingId;
      }

      id = R.id.ly_publish;
      RelativeLayout lyPublish = ViewBindings.findChildViewById(rootView, id);
      if (lyPublish == null) {
        break missingId;
      }

      id = R.id.ly_top_message;
      LinearLayout lyTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyTopMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvActivity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rvBt;
      RelativeLayout rvBt = ViewBindings.findChildViewById(rootView, id);
      if (rvBt == null) {
        break missingId;
      }

      id = R.id.ry_my_publish;
      RecyclerView ryMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (ryMyPublish == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftAmount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, binding_Head, appbar, igHead,
          igMore, igShare, ivBackground, ivNotdata, lvActivity, lvNoData, lvWallet, lyPublish,
          lyTopMessage, refreshLayout, rvActivity, rvBt, ryMyPublish, scrollView, tvBalance,
          tvGiftAmount, tvNick, vTitle, view);
    }
    // id holds the first id that failed. For example, if ig_head and ig_more are both absent, the
    // chain stops at ig_head, so only ig_head is reported, as its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
