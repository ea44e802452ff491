/*
 * Gives typed access to the three views of activity_my_collection (a TabLayout, a ViewPager and a
 * FrameLayout) and declares no bindable variables. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.activity_my_collection. The ones without a component argument
 * supply DataBindingUtil's default component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylenex.norlaria.R;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout collectionTab;

  @NonNull
  public final ViewPager pageViewer;

  @NonNull
  public final FrameLayout resultViewFragment;

  /**
   * Views arrive in the order collectionTab, pageViewer, resultViewFragment; the subclass passes
   * them from bindings slots 1, 2 and 3.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout collectionTab, ViewPager pageViewer, FrameLayout resultViewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTab = collectionTab;
    this.pageViewer = pageViewer;
    this.resultViewFragment = resultViewFragment;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned view has no parent until the caller adds it
    // somewhere or sets it as content.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_collection layout.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
