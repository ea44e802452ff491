/*
 * Declares the typed binding for the activity_realname layout, exposing its
 * VerticalScrollViewPaper as viewPager, plus static factories that inflate that layout or wrap an
 * already inflated view. Every overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_realname. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRealnameBinding extends ViewDataBinding {

  @NonNull
  public final VerticalScrollViewPaper viewPager;

  /**
   * Only a subclass fills viewPager, taking it from the bindings array it maps. The field is final
   * and set once here.
   */
  protected ActivityRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalScrollViewPaper viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated layout to root, while false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRealnameBinding>inflateInternal(inflater, R.layout.activity_realname, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<ActivityRealnameBinding>inflateInternal(inflater, R.layout.activity_realname, null, false, bindingComponent);
  }

  public static ActivityRealnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind looks the binding up by the activity_realname layout id. The cast expects the view to
    // come from that layout.
    return (ActivityRealnameBinding)bind(bindingComponent, view, R.layout.activity_realname);
  }
}
