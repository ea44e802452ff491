/*
 * Declares the typed handle for the fragment_receving layout: a search button, a ViewPager, a
 * FrameLayout container and a TabLayout, plus one bindable ReceivingFragment variable. Each static
 * inflate and bind overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins hand R.layout.fragment_receving to the
 * ViewDataBinding helpers, which return the concrete subclass instance. That subclass supplies
 * setFragment.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.main.fragment.ReceivingFragment;

public abstract class FragmentRecevingBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ViewPager pageViewer;

  @NonNull
  public final FrameLayout resultViewFragment;

  @NonNull
  public final TabLayout searchTab;

  /**
   * Holds the fragment for the layout's expressions; it is assigned only through setFragment and
   * may be null.
   */
  @Bindable
  protected ReceivingFragment mFragment;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentRecevingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, ViewPager pageViewer, FrameLayout resultViewFragment, TabLayout searchTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.pageViewer = pageViewer;
    this.resultViewFragment = resultViewFragment;
    this.searchTab = searchTab;
  }

  public abstract void setFragment(@Nullable ReceivingFragment fragment);

  @Nullable
  public ReceivingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRecevingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecevingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree stays
    // detached.
    return ViewDataBinding.<FragmentRecevingBinding>inflateInternal(inflater, R.layout.fragment_receving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecevingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecevingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and is returned detached.
    return ViewDataBinding.<FragmentRecevingBinding>inflateInternal(inflater, R.layout.fragment_receving, null, false, component);
  }

  @NonNull
  public static FragmentRecevingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecevingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if that view came from
    // fragment_receving.
    return (FragmentRecevingBinding)bind(component, view, R.layout.fragment_receving);
  }
}
