/*
 * Declares the typed binding for the activity_reset_pwd layout, exposing its ViewPager as
 * resetPwdViewPager, plus static factories that inflate that layout or wrap an existing view. All
 * overloads end in inflateInternal or ViewDataBinding.bind with R.layout.activity_reset_pwd. The
 * forms without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager resetPwdViewPager;

  /**
   * The subclass passes the pager taken from its mapped bindings array; the field is final and set
   * only here.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager resetPwdViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPwdViewPager = resetPwdViewPager;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, bindingComponent);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to come from activity_reset_pwd, the layout id used for the
    // lookup.
    return (ActivityResetPwdBinding)bind(bindingComponent, view, R.layout.activity_reset_pwd);
  }
}
