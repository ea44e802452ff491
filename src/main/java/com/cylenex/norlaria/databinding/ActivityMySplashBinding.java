/*
 * Binds the activity_my_splash layout, which exposes no view fields and no variables, so the
 * binding mainly serves to inflate that layout and reach its root. Every inflate and bind overload
 * passes R.layout.activity_my_splash to ViewDataBinding. The ones without a component argument add
 * DataBindingUtil's default component.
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

public abstract class ActivityMySplashBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected ActivityMySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySplashBinding>inflateInternal(inflater, R.layout.activity_my_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the returned root is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityMySplashBinding>inflateInternal(inflater, R.layout.activity_my_splash, null, false, component);
  }

  public static ActivityMySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated activity_my_splash layout.
    return (ActivityMySplashBinding)bind(component, view, R.layout.activity_my_splash);
  }
}
