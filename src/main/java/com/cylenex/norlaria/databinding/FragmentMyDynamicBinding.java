/*
 * Ties the fragment_my_dynamic layout to typed references for a SmartRefreshLayout and the
 * RecyclerView inside this layout, with no data variables. The inflate overloads that take no
 * component use DataBindingUtil's default component and pass it to the overloads that take one.
 * Those overloads inflate through inflateInternal with this layout id. The bind methods wrap a
 * view that is already inflated.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylenex.norlaria.R;

public abstract class FragmentMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvColletion;

  protected FragmentMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvColletion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvColletion = rvColletion;
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; either way root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below, both using
    // R.layout.fragment_my_dynamic.
    return ViewDataBinding.<FragmentMyDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_dynamic, null, false, component);
  }

  public static FragmentMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_dynamic.
    return (FragmentMyDynamicBinding)bind(component, view, R.layout.fragment_my_dynamic);
  }
}
