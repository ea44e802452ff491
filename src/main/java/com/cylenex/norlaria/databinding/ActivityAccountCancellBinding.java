/*
 * Declares the binding type for the activity_account_cancell layout, exposing one view, a
 * VerticalScrollViewPaper, as the final field viewPager. The static inflate and bind overloads all
 * funnel into ViewDataBinding.inflateInternal or the protected bind with
 * R.layout.activity_account_cancell. They substitute DataBindingUtil.getDefaultComponent() when
 * the caller gives no component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.VerticalScrollViewPaper;

public abstract class ActivityAccountCancellBinding extends ViewDataBinding {
  @NonNull
  public final VerticalScrollViewPaper viewPager;

  /**
   * Receives viewPager from the subclass after mapBindings has located it, so the field refers to
   * the same view object that sits in the inflated hierarchy.
   */
  protected ActivityAccountCancellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalScrollViewPaper viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountCancellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancellBinding>inflateInternal(inflater, R.layout.activity_account_cancell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancellBinding>inflateInternal(inflater, R.layout.activity_account_cancell, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCancellBinding)bind(component, view, R.layout.activity_account_cancell);
  }
}
